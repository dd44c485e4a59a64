// Stand-in for a TopOn (anythink) SDK internal: opening an offer's deep link or app.
package com.anythink.core.basead.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class c_2 {
    /** Opens the deep link; false when nothing handles it. */
    public static boolean a(Context context, String deepLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Opens the installed app; false when it is not installed. */
    public static boolean c(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
