/*
 * Receives the channel's product list or an error text, as relayed by SdkEntry.getProductList.
 */
package com.ec.ke.shen;

import com.ec.union.ecu.spg.model.EPProductInfo;

import java.util.List;

interface ProductListCallback {

    void onProductListSuccess(List<EPProductInfo> list);

    void onProductListFailure(String errorMsg);
}
