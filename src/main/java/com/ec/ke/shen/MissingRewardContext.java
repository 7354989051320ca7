/*
 * Wraps the game's missing-reward listener; SdkEntry.queryMissingReward creates one per call and
 * hands it to the forwarder it gives the channel.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IMissingRewardResultListener;

class MissingRewardContext {

    final IMissingRewardResultListener listener;

    MissingRewardContext(IMissingRewardResultListener listener) {
        this.listener = listener;
    }
}
