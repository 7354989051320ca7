/*
 * Turns an object from the window system into a View: a ViewRootImpl gives its root view, a View
 * gives itself, anything else gives null.
 */
package com.ec.ke.shen;

import android.view.View;
import android.view.ViewRootImpl;

/**
 * 窗口管理器中的根对象 (ViewRootImpl) 与其持有的 View
 */
class ViewResolver {

    static Class<?> getViewClass() {
        return ViewRootImpl.class;
    }

    static View toView(Object entry) {
        if (entry instanceof ViewRootImpl) {
            return ((ViewRootImpl) entry).getView();
        }
        return entry instanceof View ? (View) entry : null;
    }
}
