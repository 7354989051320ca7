/*
 * Wraps the game's product-list listener for the forwarder that SdkEntry.getProductList creates on
 * each call.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECProductListResultListener;

class ProductListContext {

    final IECProductListResultListener listener;

    ProductListContext(IECProductListResultListener listener) {
        this.listener = listener;
    }
}
