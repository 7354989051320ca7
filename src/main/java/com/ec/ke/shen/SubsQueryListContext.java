/*
 * Wraps the game's subscription listener for one SdkEntry.querySubsList call and its forwarder.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECQuerySubsResultListener;

class SubsQueryListContext {

    final IECQuerySubsResultListener listener;

    SubsQueryListContext(IECQuerySubsResultListener listener) {
        this.listener = listener;
    }
}
