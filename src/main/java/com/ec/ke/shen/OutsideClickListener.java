/*
 * Click handler for the area around a dialog's content: it cancels the dialog only while the
 * dialog's canceledOnTouch flag is set, and otherwise the click does nothing.
 */
package com.ec.ke.shen;

import android.view.View;

/**
 * 点击内容以外的区域: canceledOnTouch 时取消对话框
 */
class OutsideClickListener implements View.OnClickListener {

    final BaseCenterDialog dialog;

    OutsideClickListener(BaseCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.canceledOnTouch) {
            dialog.cancel();
        }
    }
}
