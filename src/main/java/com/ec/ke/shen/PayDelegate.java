/*
 * Handles the result of preparing a payment. startPay clears the shared PayState busy flag and
 * hands the payment details to the target delegate, along with a PayResultForwarder bound to this
 * object, so final results reach the PayContext's result listener. onPayError clears the same flag
 * and reports the failure to that listener.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.intface.ITargetDelegate;
import com.ec.union.ecu.spg.model.DetailedPayInfo;
import com.ec.union.ecu.spg.tool.LogTool;

class PayDelegate
        implements PayCallback {

    final PayContext owner;

    PayDelegate(PayContext owner, ITargetDelegate eps) {
        this.owner = owner;
        this.eps = eps;
    }

    final ITargetDelegate eps;

    @Override
    public void startPay(DetailedPayInfo productInfoBean) {
        // productInfoBean must not be null, because toString would throw before the pay call is
        // made.
        LogTool.i(productInfoBean.toString());
        // The busy flag is cleared before the hand-off, not when the target reports a result.
        PayState.busy = false;
        LogTool.i("ep pay");
        this.eps.pay(this.owner.context, productInfoBean, new PayResultForwarder(this));
    }

    @Override
    public void onPayError(String errorMsg) {
        // The flag is cleared on the error path too, so a failed preparation does not leave it
        // set.
        PayState.busy = false;
        LogTool.i(errorMsg);
        final IECEPayResultListener epsListenerFromCP = this.owner.resultListener;
        if (epsListenerFromCP != null) {
            epsListenerFromCP.onFailure(errorMsg);
        }
    }
}
