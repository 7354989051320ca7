/*
 * Receives an exchange result from SdkEntry's channel listener: the reward list or an error
 * message.
 */
package com.ec.ke.shen;

import java.util.ArrayList;

interface ExchangeCallback {

    void onExchangeSuccess(ArrayList<String> arrayList);

    void onExchangeFailure(String errorMsg);
}
