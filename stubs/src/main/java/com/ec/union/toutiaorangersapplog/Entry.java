// Stand-in for the analytics plug-in that AnalyticsReporter loads by name (outside code, shipped by
// the game): it writes each event it gets to android.util.Log instead of sending it.
package com.ec.union.toutiaorangersapplog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class Entry {
    private static final String TAG = "AppLogEntry";

    public static void onEventPurchase(Context context, String type, String name, String id, String extra,
                                       int count, String channel, String currency, boolean isSuccess, int amount) {
        Log.i(TAG, "purchase type=" + type + " name=" + name + " id=" + id + " extra=" + extra + " count=" + count
                + " channel=" + channel + " currency=" + currency + " success=" + isSuccess + " amount=" + amount);
    }

    public static void onEventPoint(Context context, String eventName, JSONObject params) {
        Log.i(TAG, "point " + eventName + " " + params);
    }
}
