// Stand-in for the host SDK's login result listener (outside code, shipped by the game).
package com.ec.union.ecu.spg.intface;

import com.ec.union.ecu.spg.model.UserInfo;

public interface IECELoginResultListener {
    void onSuccess(UserInfo userInfo);

    void onFailure(String errorMsg);
}
