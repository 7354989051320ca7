package com.ec.ke.shen;

import com.ec.union.ecu.spg.intface.IECProductListResultListener;
import com.ec.union.ecu.spg.model.EPProductInfo;

import java.util.List;

class ProductListForwarder
        implements ProductListCallback {

    final ProductListContext owner;

    ProductListForwarder(ProductListContext owner) {
        this.owner = owner;
    }

    @Override
    public void onProductListSuccess(List<EPProductInfo> list) {
        // 计费点
        IECProductListResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onSuccess(list);
        }
    }

    @Override
    public void onProductListFailure(String errorMsg) {
        IECProductListResultListener epsListener = this.owner.listener;
        if (null != epsListener) {
            epsListener.onFailure(errorMsg);
        }
    }

}
