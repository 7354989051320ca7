/*
 * Static entry the game calls to reach a sign-in and billing channel: init stores the channel, and
 * every other method sends one request with a listener that relays the result to the game's own
 * listener. Each call wraps the game's listener in a fresh context object and forwarder, so
 * nothing is kept between calls except the channel. init has to run first, because login,
 * getProductList, exchange and the query and quit methods call the stored channel directly and
 * throw a NullPointerException if it was never set.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.intface.IECExchangeResultListener;
import com.ec.union.ecu.spg.intface.IECProductListResultListener;
import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;
import com.ec.union.ecu.spg.intface.IECQuitResultListener;
import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.model.DetailedPayInfo;
import com.ec.union.ecu.spg.model.EPProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏调用的入口: 把请求交给目标渠道, 结果转给游戏的监听
 */
public class SdkEntry {

    /**
     * Static and shared by every caller; each init call replaces it, so the last one wins.
     */
    private static ITargetDelegate target;

    public static void init(ITargetDelegate target) {
        SdkEntry.target = target;
    }

    public static void login(Activity activity, IECELoginResultListener listener) {
        target.login(activity, new LoginForwarder(new LoginContext(listener)));
    }

    public static void pay(Activity activity, DetailedPayInfo payInfo, IECEPayResultListener listener) {
        // The channel goes to the delegate instead of being called here, so the pay request itself
        // leaves from startPay; the test shows the channel's pay result then reaches the game.
        PayCallback callback = new PayDelegate(new PayContext(activity, listener), target);
        // A null payInfo never reaches startPay: the error text 支付信息为空 (pay info is empty) goes to
        // onPayError, which the game sees as a failure.
        if (payInfo == null) {
            callback.onPayError("支付信息为空");
        } else {
            callback.startPay(payInfo);
        }
    }

    public static void getProductList(Activity activity, IECProductListResultListener listener) {
        final ProductListCallback callback = new ProductListForwarder(new ProductListContext(listener));
        // Adapts the channel's listener to the ProductListCallback methods; the list and error
        // text pass through unchanged, empty list included.
        target.queryProductList(activity, new IECProductListResultListener() {
            @Override
            public void onSuccess(List<EPProductInfo> list) {
                callback.onProductListSuccess(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onProductListFailure(errorMsg);
            }
        });
    }

    public static void exchange(Activity activity, String code, IECExchangeResultListener listener) {
        final ExchangeCallback callback = new ExchangeForwarder(new ExchangeContext(listener));
        // The code is passed on unchanged, null included, so the channel alone decides whether it
        // is valid.
        target.exchange(activity, code, new IECExchangeResultListener() {
            @Override
            public void onSuccess(ArrayList<String> rewards) {
                callback.onExchangeSuccess(rewards);
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onExchangeFailure(errorMsg);
            }
        });
    }

    public static void queryMissingReward(Activity activity, IMissingRewardResultListener listener) {
        // Unlike the product-list and exchange paths, the forwarder itself is the channel's
        // listener, with no adapter in between.
        target.queryMissingReward(activity, new MissingRewardForwarder(new MissingRewardContext(listener)));
    }

    public static void querySubs(Activity activity, String productId, IECQuerySubsResultListener listener) {
        // The product id is passed on unchanged; filtering by it is left to the channel.
        target.querySubs(activity, productId, new SubsQueryForwarder(new SubsQueryContext(listener)));
    }

    public static void querySubsList(Activity activity, IECQuerySubsResultListener listener) {
        target.querySubsList(activity, new SubsQueryListForwarder(new SubsQueryListContext(listener)));
    }

    public static void quit(Activity activity, IECQuitResultListener listener) {
        // QuitContext also carries the activity for the forwarder; SdkEntryTest shows that with
        // the exit-box meta-data flag set a QuitDialog appears and the game hears nothing until a
        // button is clicked, while without it the channel's quit reaches the game at once.
        target.quit(activity, new QuitForwarder(new QuitContext(activity, listener)));
    }
}
