/*
 * Passes missing-reward recovery results on to the listener held by its MissingRewardContext, and
 * drops each result when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;
import com.ec.union.ecu.spg.model.PaymentResultInfo;

class MissingRewardForwarder
        implements IMissingRewardResultListener {

    final MissingRewardContext owner;

    MissingRewardForwarder(MissingRewardContext owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PaymentResultInfo paymentResultInfo) {
        // 缺单找回 成功
        final IMissingRewardResultListener epsListener = this.owner.listener;
        // The listener is read from the owner at callback time, and the payment result object is
        // passed on unchanged.
        if (null != epsListener) {
            epsListener.onSuccess(paymentResultInfo);
        }
    }

    @Override
    public void onFailure(String failureReason) {
        final IMissingRewardResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(failureReason);
        }
    }
}
