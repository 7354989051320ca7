/*
 * Checks that one purchase event and one point event from AnalyticsReporter produce exactly two
 * log lines under the AppLogEntry tag, in call order, each with every argument in its text.
 */
package com.ec.ke.shen;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsReporterTest {

    @Test
    public void purchaseAndPointEventsReachThePlugIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The nine values after the context map in order onto the fields of the expected line:
        // type, name, id, extra, count, channel, currency, success and amount.
        AnalyticsReporter.sendPurchaseEvent(context, "gift", "gems", "p1", "x", 2, "google", "CNY", true, 600);
        AnalyticsReporter.sendPointEvent(context, "level_up", new JSONObject().put("level", 3));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppLogEntry");
        assertEquals(2, logs.size());
        assertEquals("purchase type=gift name=gems id=p1 extra=x count=2 channel=google currency=CNY"
                + " success=true amount=600", logs.get(0).msg);
        assertEquals("point level_up {\"level\":3}", logs.get(1).msg);
    }
}
