// Stand-in for the host SDK's signed-in user (outside code, shipped by the game): a plain bean.
package com.ec.union.ecu.spg.model;

public class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
