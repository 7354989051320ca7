// Stand-in for the host SDK's tool class (outside code, shipped by the game).
package com.ec.union.ecu.spg.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class EPTool {
    /** The app's boolean meta-data flag that turns the library's own exit box on. */
    public static final String USE_EXIT_BOX = "EC_USE_EXIT_BOX";

    public static boolean isUseExitBox(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && info.metaData.getBoolean(USE_EXIT_BOX, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
