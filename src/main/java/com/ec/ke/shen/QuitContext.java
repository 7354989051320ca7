/*
 * Keeps the activity and the game's quit listener together; SdkEntry.quit builds one per call for
 * the quit forwarder.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;

class QuitContext {

    final Activity context;
    final IECQuitResultListener listener;

    QuitContext(Activity context, IECQuitResultListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
