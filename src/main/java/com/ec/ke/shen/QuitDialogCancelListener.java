/*
 * Handles the cancel button of the app's quit dialog by logging and calling onCancel on the
 * listener held by its QuitDialogContext, if that listener is set.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.tool.LogTool;

class QuitDialogCancelListener
        implements QuitDialogCallback {

    final QuitDialogContext owner;

    QuitDialogCancelListener(QuitDialogContext owner) {
        this.owner = owner;
    }

    @Override
    public void onButtonClick() {
        LogTool.i("退出框取消...");
        IECQuitResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            // A null listener makes the tap a no-op apart from the log line.
            epsListener.onCancel();
        }
    }
}
