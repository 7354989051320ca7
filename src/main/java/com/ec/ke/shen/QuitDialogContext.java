/*
 * Holds the game's quit listener, shared by the quit dialog's confirm and cancel listeners.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;

class QuitDialogContext {

    final IECQuitResultListener listener;

    QuitDialogContext(IECQuitResultListener listener) {
        this.listener = listener;
    }
}
