/*
 * Handles the channel's quit result. On quit, it either shows the app's own quit dialog through
 * PayState or, when the exit box is not used, passes the quit straight to the caller's listener. A
 * cancel is always passed on when a listener is set.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.tool.EPTool;
import com.ec.union.ecu.spg.tool.LogTool;

class QuitForwarder implements IECQuitResultListener {

    final QuitContext owner;

    QuitForwarder(QuitContext owner) {
        this.owner = owner;
    }

    @Override
    public void onQuit() {
        LogTool.i("渠道退出...");
        // The choice is made again on every quit callback, based on the context held by the owner.
        if (EPTool.isUseExitBox(this.owner.context)) {
            LogTool.i("弹自己的退出框1...");
            // The caller's listener is handed to the dialog, and onQuit is not called here, so the
            // outcome is left to that dialog.
            PayState.showQuitDialog(this.owner.context, this.owner.listener);
        } else {
            LogTool.i("不弹自己的退出框1 quit");
            IECQuitResultListener epsListener = this.owner.listener;
            if (null != epsListener) {
                epsListener.onQuit();
            }
        }
    }

    @Override
    public void onCancel() {
        LogTool.i("渠道取消...");
        IECQuitResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onCancel();
        }
    }
}
