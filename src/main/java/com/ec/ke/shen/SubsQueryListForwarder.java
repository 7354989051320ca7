/*
 * Passes subscription list query results on to the listener held by its SubsQueryListContext, and
 * drops each result when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;
import com.ec.union.ecu.spg.model.EPSubscriptionInfo;

import java.util.List;

class SubsQueryListForwarder
        implements IECQuerySubsResultListener {

    final SubsQueryListContext owner;

    SubsQueryListForwarder(SubsQueryListContext owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<EPSubscriptionInfo> list) {
        // 订阅查询
        IECQuerySubsResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onSuccess(list);
        }
    }

    @Override
    public void onFailure(String cause) {
        IECQuerySubsResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(cause);
        }
    }
}
