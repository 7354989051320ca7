// Stand-in for a target channel's sign-in and billing services (the host SDK's ITargetDelegate is
// handed in by the game): it answers from what its caller set, pays only when a test's own call
// allowed it, and has no exit box of its own.
package com.ec.union.ecu.spg;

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
import com.ec.union.ecu.spg.model.EPSubscriptionInfo;
import com.ec.union.ecu.spg.model.PaymentResultInfo;
import com.ec.union.ecu.spg.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInTargetDelegate implements ITargetDelegate {
    private UserInfo user;
    private boolean paying;
    private final List<EPProductInfo> products = new ArrayList<>();
    private final Map<String, ArrayList<String>> codeRewards = new HashMap<>();
    private final List<PaymentResultInfo> unrewarded = new ArrayList<>();
    private final List<EPSubscriptionInfo> subscriptions = new ArrayList<>();

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /** Unpaid unless a test's own call sets this. */
    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void addProduct(EPProductInfo product) {
        products.add(product);
    }

    public void registerCode(String code, ArrayList<String> rewards) {
        codeRewards.put(code, rewards);
    }

    public void addUnrewarded(PaymentResultInfo payment) {
        unrewarded.add(payment);
    }

    public void addSubscription(EPSubscriptionInfo subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void login(Activity activity, IECELoginResultListener listener) {
        if (user != null) {
            listener.onSuccess(user);
        } else {
            listener.onFailure("not signed in");
        }
    }

    @Override
    public void pay(Activity activity, DetailedPayInfo payInfo, IECEPayResultListener listener) {
        if (paying) {
            listener.onSuccess(new PaymentResultInfo(payInfo.getProductId(), payInfo.getOrderId()));
        } else {
            listener.onFailure("unpaid");
        }
    }

    @Override
    public void queryProductList(Activity activity, IECProductListResultListener listener) {
        listener.onSuccess(new ArrayList<>(products));
    }

    @Override
    public void exchange(Activity activity, String code, IECExchangeResultListener listener) {
        ArrayList<String> rewards = codeRewards.get(code);
        if (rewards != null) {
            listener.onSuccess(rewards);
        } else {
            listener.onFailure("unknown code: " + code);
        }
    }

    @Override
    public void queryMissingReward(Activity activity, IMissingRewardResultListener listener) {
        if (unrewarded.isEmpty()) {
            listener.onFailure("no missing reward");
        } else {
            listener.onSuccess(unrewarded.remove(0));
        }
    }

    @Override
    public void querySubs(Activity activity, String productId, IECQuerySubsResultListener listener) {
        List<EPSubscriptionInfo> found = new ArrayList<>();
        for (EPSubscriptionInfo subscription : subscriptions) {
            if (subscription.getProductId().equals(productId)) {
                found.add(subscription);
            }
        }
        listener.onSuccess(found);
    }

    @Override
    public void querySubsList(Activity activity, IECQuerySubsResultListener listener) {
        listener.onSuccess(new ArrayList<>(subscriptions));
    }

    @Override
    public void quit(Activity activity, IECQuitResultListener listener) {
        listener.onQuit();
    }
}
