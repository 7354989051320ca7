// Stand-in for the host SDK's log tool (outside code, shipped by the game).
package com.ec.union.ecu.spg.tool;

import android.util.Log;

public class LogTool {
    private static final String TAG = "ECUnion";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
