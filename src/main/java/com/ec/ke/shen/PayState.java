/*
 * Holds a static busy flag, and shows the quit dialog with confirm and cancel listeners that share
 * one context wrapping the game's quit listener.
 */
package com.ec.ke.shen;

import android.content.Context;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;

class PayState {

    static boolean busy = false;

    static void showQuitDialog(Context context, IECQuitResultListener listener) {
        QuitDialogContext owner = new QuitDialogContext(listener);
        new QuitDialog(context, new QuitDialogConfirmListener(owner), new QuitDialogCancelListener(owner)).show();
    }
}
