/*
 * Passes login success and failure on to the listener held by its LoginContext, and skips the call
 * when that listener is null.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;
import com.ec.union.ecu.spg.model.UserInfo;

class LoginForwarder implements IECELoginResultListener {

    final LoginContext owner;

    LoginForwarder(LoginContext owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(UserInfo userInfo) {
        // The listener is looked up on the owner each time a result arrives, so it is whatever the
        // context holds at that moment.
        IECELoginResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onSuccess(userInfo);
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        IECELoginResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(errorMsg);
        }
    }
}
