/*
 * Carries the activity and the game's pay listener together, one per SdkEntry.pay call, into the
 * pay delegate that also gets the channel.
 */
package com.ec.ke.shen;

import android.app.Activity;

import com.ec.union.ecu.spg.intface.IECEPayResultListener;

class PayContext {

    final Activity context;
    final IECEPayResultListener resultListener;

    PayContext(Activity context, IECEPayResultListener resultListener) {
        this.context = context;
        this.resultListener = resultListener;
    }
}
