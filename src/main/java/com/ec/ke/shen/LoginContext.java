/*
 * Wraps the game's login listener; SdkEntry.login builds one per call for the login forwarder.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECELoginResultListener;

class LoginContext {

    final IECELoginResultListener listener;

    LoginContext(IECELoginResultListener listener) {
        this.listener = listener;
    }
}
