/*
 * Passes the three payment outcomes from the target delegate on to the result listener of the
 * PayContext, reached through its PayDelegate, and skips each outcome when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECEPayResultListener;
import com.ec.union.ecu.spg.model.PaymentResultInfo;

class PayResultForwarder
        implements IECEPayResultListener {

    final PayDelegate owner;

    PayResultForwarder(PayDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(PaymentResultInfo paymentResultInfo) {
        // The listener is reached through two owners, from this forwarder to the delegate and then
        // to the pay context, and it is read when the outcome arrives rather than when payment
        // starts.
        final IECEPayResultListener epsListenerFromCP = this.owner.owner.resultListener;
        if (null != epsListenerFromCP) {
            epsListenerFromCP.onSuccess(paymentResultInfo);
        }
    }

    @Override
    public void onCancel() {
        final IECEPayResultListener epsListenerFromCP = this.owner.owner.resultListener;
        if (null != epsListenerFromCP) {
            // A cancel carries no data, so only the notification is passed on.
            epsListenerFromCP.onCancel();
        }
    }

    @Override
    public void onFailure(String failureReason) {
        final IECEPayResultListener epsListenerFromCP = this.owner.owner.resultListener;
        if (null != epsListenerFromCP) {
            epsListenerFromCP.onFailure(failureReason);
        }
    }
}
