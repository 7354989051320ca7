// Stand-in for the host SDK's pay request (outside code, shipped by the game): a plain bean.
package com.ec.union.ecu.spg.model;

public class DetailedPayInfo {
    private final String productId;
    private final String orderId;

    public DetailedPayInfo(String productId, String orderId) {
        this.productId = productId;
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return "DetailedPayInfo{productId=" + productId + ", orderId=" + orderId + "}";
    }
}
