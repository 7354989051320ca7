/*
 * Passes exchange results from an ExchangeCallback on to the listener held by its ExchangeContext,
 * and drops each result when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECExchangeResultListener;

import java.util.ArrayList;

class ExchangeForwarder
        implements ExchangeCallback {

    final ExchangeContext owner;

    ExchangeForwarder(ExchangeContext owner) {
        this.owner = owner;
    }

    @Override
    public void onExchangeSuccess(ArrayList<String> arrayList) {
        // The listener is read from the owner when the callback fires, not when this object is
        // created.
        final IECExchangeResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onSuccess(arrayList);
        }
    }

    @Override
    public void onExchangeFailure(String errorMsg) {
        final IECExchangeResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(errorMsg);
        }
    }
}
