// Stand-in for the host SDK's pay result (outside code, shipped by the game): a plain bean.
package com.ec.union.ecu.spg.model;

public class PaymentResultInfo {
    private final String productId;
    private final String orderId;

    public PaymentResultInfo(String productId, String orderId) {
        this.productId = productId;
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }
}
