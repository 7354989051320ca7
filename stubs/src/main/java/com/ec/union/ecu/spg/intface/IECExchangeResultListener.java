// Stand-in for the host SDK's exchange result listener (outside code, shipped by the game).
package com.ec.union.ecu.spg.intface;

import java.util.ArrayList;

public interface IECExchangeResultListener {
    void onSuccess(ArrayList<String> rewards);

    void onFailure(String errorMsg);
}
