// Stand-in for the Alivc SDK's logger: writes to the Android log.
package org.webrtc.utils;

import android.util.Log;

public class AlivcLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
