/*
 * Sends purchase and custom-point analytics events to an optional entry class that is loaded by
 * name at runtime, so this code builds and runs whether or not that class is packaged. Each method
 * looks up the class and a public method with a fixed parameter list, then calls it. Any lookup or
 * call failure is printed and swallowed, so callers never get an exception, and in that case no
 * event is reported.
 */
package com.ec.ke.shen;

import android.content.Context;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 统计工具（头条事件上报）
 * 通过反射加载com.ec.union.toutiaorangersapplog 类
 */
public class AnalyticsReporter {


    /**
     * The argument order must match the reflected signature exactly: Context, four Strings, int,
     * two Strings, boolean, int. A mismatch makes getMethod throw, and the event is silently
     * dropped.
     */
    public static void sendPurchaseEvent(Context context, String type, String name, String id, String extra, int count, String channel, String currency, boolean isSuccess, int amount) {
        try {
            Class clazz = Class.forName("com.ec.union.toutiaorangersapplog.Entry");
            if (null != clazz) {
                Method method = clazz.getMethod(
                        "onEventPurchase",
                        Context.class,
                        String.class,
                        String.class,
                        String.class,
                        String.class,
                        int.class,
                        String.class,
                        String.class,
                        boolean.class,
                        int.class);
                if (null != method) {
                    // The Class object is passed as the receiver, which works only because a
                    // static method ignores its receiver. An instance method would throw here, and
                    // the catch below would swallow it.
                    method.invoke(clazz, context, type, name, id, extra, count, channel, currency, isSuccess, amount);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendPointEvent(Context context, String eventName, JSONObject params) {
        try {
            Class clazz = Class.forName("com.ec.union.toutiaorangersapplog.Entry");
            if (null != clazz) {
                Method method = clazz.getMethod("onEventPoint", Context.class, String.class, JSONObject.class);
                if (null != method) {
                    method.invoke(clazz, context, eventName, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
