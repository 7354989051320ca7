// Stand-in for the host SDK's target channel interface (outside code, shipped by the game).
package com.ec.union.ecu.spg.intface;

import android.app.Activity;

import com.ec.union.ecu.spg.model.DetailedPayInfo;

public interface ITargetDelegate {
    void login(Activity activity, IECELoginResultListener listener);

    void pay(Activity activity, DetailedPayInfo payInfo, IECEPayResultListener listener);

    void queryProductList(Activity activity, IECProductListResultListener listener);

    void exchange(Activity activity, String code, IECExchangeResultListener listener);

    void queryMissingReward(Activity activity, IMissingRewardResultListener listener);

    void querySubs(Activity activity, String productId, IECQuerySubsResultListener listener);

    void querySubsList(Activity activity, IECQuerySubsResultListener listener);

    void quit(Activity activity, IECQuitResultListener listener);
}
