/*
 * A base dialog that centres a view supplied by a subclass inside a root layout. The root layout
 * is as wide as the screen and as tall as the screen minus the status bar. onCreate builds the
 * layouts and asks the subclass for its view. Later, onAttachedToWindow calls initView and sizes
 * the content from the width and height ratios, so the ratio setters must run before the dialog is
 * shown. Taps on the root go to an outside-click listener, and the content view is made clickable
 * so its own taps are not treated as outside taps.
 */
package com.ec.ke.shen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class BaseCenterDialog extends Dialog {
    private Context context;

    private DisplayMetrics screenMetrics;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    boolean canceledOnTouch = false;

    private float widthRatio = 1f;
    private float contentHeight;
    private float heightRatio;
    private View contentView;

    /**
     * setupWindow runs from the constructor because requestWindowFeature has to come before any
     * content is set, and content is only set later in onCreate.
     */
    public BaseCenterDialog(Context context) {
        super(context);
        this.context = context;
        setupWindow();
        // Cancelling on an outside touch is on by default here, while the canceledOnTouch field
        // starts as false. setCanceledOnTouch sets both together.
        setCanceledOnTouchOutside(true);
    }

    public void setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 默认填充满
     * @param widthRatio 0.0f 使用xml属性, 1.0f屏幕宽 0f-1f屏幕百分比
     */
    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }


    public void setCanceledOnTouch(boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
        super.setCanceledOnTouchOutside(canceledOnTouch);
    }


    public abstract View createContentView();


    /**
     * 默认包裹
     * @param heightRatio 0内容高, 1占屏幕高, 0f-1f屏幕百分比
     */
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }


    public abstract void initView();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        initView();

        // A width ratio of exactly 0 means wrap the content. Any other value is a fraction of the
        // screen width: on a 1080-pixel screen, 0.8 gives 864 pixels, and the cast truncates.
        int width;
        if (widthRatio == 0.0f) {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            width = (int)(screenMetrics.widthPixels * widthRatio);
        }

        int height;
        if (heightRatio == 0.0f) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Height is measured against contentHeight, not the full screen. For example, 1920
            // minus a 60-pixel status bar is 1860, so a ratio of 0.5 gives 930 pixels and a ratio
            // of 1 gives 1860.
            height = (int) (heightRatio == 1.0f ? contentHeight : contentHeight * heightRatio);
        }

        // screenMetrics and contentLayout are set in onCreate, which the dialog runs before its
        // window is attached, so they are already present here.
        contentLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenMetrics = context.getResources().getDisplayMetrics();
        // This is the height that both the root layout and every non-zero height ratio are based
        // on.
        contentHeight = screenMetrics.heightPixels - StatusBarHelper.getStatusBarHeight(context);

        rootLayout = new LinearLayout(context);
        rootLayout.setGravity(Gravity.CENTER);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentView = createContentView();

        contentLayout.addView(contentView);
        rootLayout.addView(contentLayout);

        // The root fills the usable screen area, so any tap outside the centred content still
        // lands on the root and reaches its click listener.
        setContentView(rootLayout, new ViewGroup.LayoutParams(
                screenMetrics.widthPixels,
                (int) contentHeight));

        rootLayout.setOnClickListener(new OutsideClickListener(this));
        contentView.setClickable(true);
    }
}
