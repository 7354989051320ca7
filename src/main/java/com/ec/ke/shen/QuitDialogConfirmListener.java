/*
 * Handles the confirm button of the app's quit dialog by logging and calling onQuit on the
 * listener held by its QuitDialogContext, if that listener is set.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.tool.LogTool;

class QuitDialogConfirmListener
        implements QuitDialogCallback {

    final QuitDialogContext owner;

    QuitDialogConfirmListener(QuitDialogContext owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick() {
        LogTool.i("退出框退出...");
        IECQuitResultListener quitListener = this.owner.listener;
        if (null != quitListener) {
            // A null listener makes the tap a no-op apart from the log line.
            quitListener.onQuit();
        }

    }
}
