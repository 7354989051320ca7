/*
 * Pay steps used by SdkEntry.pay: start a payment with its details, or report an error.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.model.DetailedPayInfo;

interface PayCallback {

    void startPay(DetailedPayInfo productInfoBean);

    void onPayError(String errorMsg);
}
