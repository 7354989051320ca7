/*
 * Drives every SdkEntry request end to end against a channel object whose answers each test sets,
 * with one Game object that implements all seven result listeners and records only the last event
 * and value it received. setUp builds a fresh activity and hands the channel to SdkEntry.init
 * before each test, since SdkEntry keeps the channel in a static field. The quit tests find
 * dialogs through Robolectric's ShadowDialog after idling the main looper.
 */
package com.ec.ke.shen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.ec.union.ecu.spg.StandInTargetDelegate;
import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.intface.IECExchangeResultListener;
import com.ec.union.ecu.spg.intface.IECProductListResultListener;
import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;
import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.model.DetailedPayInfo;
import com.ec.union.ecu.spg.model.EPProductInfo;
import com.ec.union.ecu.spg.model.EPSubscriptionInfo;
import com.ec.union.ecu.spg.model.PaymentResultInfo;
import com.ec.union.ecu.spg.model.UserInfo;
import com.ec.union.ecu.spg.tool.EPTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkEntryTest {

    /** The game's listener: keeps what the last call gave it. */
    static class Game implements IECELoginResultListener, IECEPayResultListener, IECExchangeResultListener,
            IMissingRewardResultListener, IECQuerySubsResultListener, IECQuitResultListener,
            IECProductListResultListener {
        /**
         * Overwritten by every callback, so a test making several calls must assert after each
         * one.
         */
        String event;
        Object value;

        private void got(String event, Object value) {
            this.event = event;
            this.value = value;
        }

        @Override public void onSuccess(UserInfo userInfo) { got("success", userInfo); }
        @Override public void onSuccess(PaymentResultInfo info) { got("success", info); }
        @Override public void onSuccess(ArrayList<String> rewards) { got("success", rewards); }
        /**
         * One raw List method implements both the product-list and the subscription onSuccess,
         * whose List parameters share the same erasure.
         */
        @Override public void onSuccess(List list) { got("success", list); }
        /**
         * This one method serves all six listeners that report failure; the quit listener has
         * none.
         */
        @Override public void onFailure(String reason) { got("failure", reason); }
        @Override public void onCancel() { got("cancel", null); }
        @Override public void onQuit() { got("quit", null); }
    }

    /**
     * JUnit builds a new test object for each test method, so products, codes, payments and
     * subscriptions never carry over between tests.
     */
    private final StandInTargetDelegate channel = new StandInTargetDelegate();
    private final Game game = new Game();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Needed before each test because the channel lives in SdkEntry's static field, shared
        // across tests.
        SdkEntry.init(channel);
    }

    private void assertSuccess(Object expected) {
        assertEquals("success", game.event);
        assertEquals(expected, game.value);
    }

    @Test
    public void loginReachesTheGameWithTheUser() {
        UserInfo user = new UserInfo("u1");
        channel.setUser(user);
        SdkEntry.login(activity, game);
        // UserInfo defines no equals, so this passes only if the very same user object reaches the
        // game.
        assertSuccess(user);
    }

    @Test
    public void channelFailureReachesTheGame() {
        // No user was set, so the channel's login fails and its text must reach the game
        // unchanged.
        SdkEntry.login(activity, game);
        assertEquals("failure", game.event);
        assertEquals("not signed in", game.value);
    }

    @Test
    public void payPaidUnpaidAndWithoutInfo() {
        channel.setPaying(true);
        // With paying on, the result's ids come from the pay info, which proves the request
        // reached the channel with it.
        SdkEntry.pay(activity, new DetailedPayInfo("gem", "o1"), game);
        assertEquals("success", game.event);
        PaymentResultInfo paid = (PaymentResultInfo) game.value;
        assertEquals("gem", paid.getProductId());
        assertEquals("o1", paid.getOrderId());

        channel.setPaying(false);
        SdkEntry.pay(activity, new DetailedPayInfo("gem", "o2"), game);
        assertEquals("failure", game.event);

        channel.setPaying(true);
        // The channel would throw on payInfo.getProductId() if it got null, so this failure shows
        // the null check happens before the channel is called.
        SdkEntry.pay(activity, null, game);
        assertEquals("failure", game.event);
    }

    @Test
    public void productListExchangeAndMissingRewardReachTheGame() {
        EPProductInfo product = new EPProductInfo("gem", "6.00");
        channel.addProduct(product);
        SdkEntry.getProductList(activity, game);
        // Arrays.asList equals the channel's ArrayList copy element by element, so this checks
        // content, not identity.
        assertSuccess(Arrays.asList(product));

        ArrayList<String> rewards = new ArrayList<>(Arrays.asList("gold", "sword"));
        channel.registerCode("CODE1", rewards);
        SdkEntry.exchange(activity, "CODE1", game);
        assertSuccess(rewards);

        PaymentResultInfo missing = new PaymentResultInfo("gem", "o9");
        channel.addUnrewarded(missing);
        // The channel removes each payment it reports, so a second query right after would get a
        // failure.
        SdkEntry.queryMissingReward(activity, game);
        assertSuccess(missing);
    }

    @Test
    public void subscriptionsOfOneProductAndAll() {
        EPSubscriptionInfo monthly = new EPSubscriptionInfo("monthly", "s1");
        EPSubscriptionInfo yearly = new EPSubscriptionInfo("yearly", "s2");
        channel.addSubscription(monthly);
        channel.addSubscription(yearly);
        // Only subscriptions whose product id equals yearly come back; monthly is filtered out.
        SdkEntry.querySubs(activity, "yearly", game);
        assertSuccess(Arrays.asList(yearly));

        SdkEntry.querySubsList(activity, game);
        // The whole list comes back in the order addSubscription was called.
        assertSuccess(Arrays.asList(monthly, yearly));
    }

    @Test
    public void quitWithoutExitBoxQuitsAtOnce() {
        // The channel's quit answers at once and, with no exit-box flag in the app meta-data, no
        // dialog is created at all.
        SdkEntry.quit(activity, game);
        assertEquals("quit", game.event);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private QuitDialog shownQuitDialog() {
        // Showing the dialog may post work to the main looper, so it is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        QuitDialog dialog = (QuitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void quitWithExitBoxShowsTheDialogAndItsQuitButtonQuits() {
        Bundle metaData = new Bundle();
        metaData.putBoolean(EPTool.USE_EXIT_BOX, true);
        // Sets the app meta-data flag that EPTool.isUseExitBox reads, so the quit path shows its
        // own dialog.
        shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;

        SdkEntry.quit(activity, game);
        QuitDialog dialog = shownQuitDialog();
        // Nothing reaches the game while the dialog is up, even though the channel's quit would
        // answer at once.
        assertNull(game.event);

        // The quit button dismisses the dialog and then its callback tells the game to quit.
        dialog.quitButton.performClick();
        assertEquals("quit", game.event);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void quitDialogCancelButtonCancels() {
        // Calls PayState directly, without SdkEntry or the meta-data flag, to reach the cancel
        // button.
        PayState.showQuitDialog(activity, game);
        QuitDialog dialog = shownQuitDialog();

        dialog.cancelButton.performClick();
        assertEquals("cancel", game.event);
        assertFalse(dialog.isShowing());
    }
}
