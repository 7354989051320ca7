// Stand-in for the host SDK's pay result listener (outside code, shipped by the game).
package com.ec.union.ecu.spg.intface;

import com.ec.union.ecu.spg.model.PaymentResultInfo;

public interface IECEPayResultListener {
    void onSuccess(PaymentResultInfo paymentResultInfo);

    void onCancel();

    void onFailure(String failureReason);
}
