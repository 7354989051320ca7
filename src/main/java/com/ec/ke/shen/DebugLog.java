/*
 * Sends debug messages to logcat under one tag, and only when Log.isLoggable allows DEBUG for that
 * tag.
 */
package com.ec.ke.shen;

import android.util.Log;

class DebugLog {

    private static final String TAG = "KeShen";

    static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    static void log(String msg) {
        if (isEnabled()) {
            Log.d(TAG, msg);
        }
    }
}
