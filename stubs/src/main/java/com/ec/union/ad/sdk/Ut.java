// Stand-in for the host SDK's string tool (outside code, shipped by the game).
// It holds no cipher: deCode gives its text back unchanged.
package com.ec.union.ad.sdk;

public class Ut {
    public static String deCode(String text) {
        return text;
    }
}
