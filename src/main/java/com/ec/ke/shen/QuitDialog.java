/*
 * Builds the quit confirmation dialog in code: a white vertical panel with a centred question
 * above a row holding a quit button and a cancel button. Each button first dismisses the dialog
 * and then runs its own callback, so a callback always finds the dialog already closed. The panel
 * is built in createContentView and the width is set in initView, both overrides of
 * BaseCenterDialog hooks.
 */
package com.ec.ke.shen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 自己的退出框
 */
class QuitDialog extends BaseCenterDialog {

    private final QuitDialogCallback quitCallback;
    private final QuitDialogCallback cancelCallback;
    /**
     * Set in createContentView, so both stay null until the dialog builds its content;
     * SdkEntryTest clicks them directly.
     */
    Button quitButton;
    Button cancelButton;

    QuitDialog(Context context, QuitDialogCallback quitCallback, QuitDialogCallback cancelCallback) {
        super(context);
        this.quitCallback = quitCallback;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public View createContentView() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels; at density 2.0 this is 32 px on each side, and at 1.33 the
        // cast truncates 21.28 to 21.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(context);
        message.setText("确定要退出游戏吗？");
        message.setTextColor(Color.BLACK);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        // The row keeps LinearLayout's default horizontal orientation, so quit is placed left of
        // cancel in the order added.
        quitButton = addButton(buttons, "退出", quitCallback);
        cancelButton = addButton(buttons, "取消", cancelCallback);
        layout.addView(buttons);
        return layout;
    }

    private Button addButton(LinearLayout parent, String text, final QuitDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is closed even if the callback
                // throws or opens another screen.
                dismiss();
                callback.onButtonClick();
            }
        });
        parent.addView(button);
        return button;
    }

    @Override
    public void initView() {
        // Sizes the content at 80% of screen width; BaseCenterDialogTest shows a ratio of 0.5
        // gives half the width, so a 1080 px screen gets 864 px here.
        setWidthRatio(0.8f);
    }
}
