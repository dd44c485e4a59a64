// Stand-in for a TopOn (anythink) SDK internal: package and resource lookups.
package com.anythink.core.common.t;

import android.content.Context;
import android.content.pm.PackageManager;

public class o_2 {
    /** Whether the package is installed. */
    public static boolean a(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The id of the app resource of that name and type, 0 when there is none. */
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
