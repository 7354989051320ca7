// Stand-in for the host SDK's product of the product list (outside code, shipped by the game): a plain bean.
package com.ec.union.ecu.spg.model;

public class EPProductInfo {
    private final String productId;
    private final String price;

    public EPProductInfo(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }
}
