// Stand-in for the host SDK's product list result listener (outside code, shipped by the game).
package com.ec.union.ecu.spg.intface;

import com.ec.union.ecu.spg.model.EPProductInfo;

import java.util.List;

public interface IECProductListResultListener {
    void onSuccess(List<EPProductInfo> list);

    void onFailure(String errorMsg);
}
