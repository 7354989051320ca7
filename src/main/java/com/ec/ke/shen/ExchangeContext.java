/*
 * Holds the game's exchange listener so SdkEntry can pass it in one object to the exchange
 * forwarder.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECExchangeResultListener;

class ExchangeContext {

    final IECExchangeResultListener listener;

    ExchangeContext(IECExchangeResultListener listener) {
        this.listener = listener;
    }
}
