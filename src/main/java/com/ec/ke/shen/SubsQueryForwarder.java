/*
 * Passes subscription query results on to the listener held by its SubsQueryContext, and drops
 * each result when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;
import com.ec.union.ecu.spg.model.EPSubscriptionInfo;

import java.util.List;

class SubsQueryForwarder
        implements IECQuerySubsResultListener {

    final SubsQueryContext owner;

    SubsQueryForwarder(SubsQueryContext owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<EPSubscriptionInfo> list) {
        // The listener is read from the owner at callback time, and the subscription list is
        // passed on unchanged.
        final IECQuerySubsResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onSuccess(list);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        final IECQuerySubsResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(errorMsg);
        }
    }
}
