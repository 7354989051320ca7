/*
 * Wraps the game's subscription listener for one SdkEntry.querySubs call and its forwarder.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;

class SubsQueryContext {

    final IECQuerySubsResultListener listener;

    SubsQueryContext(IECQuerySubsResultListener listener) {
        this.listener = listener;
    }
}
