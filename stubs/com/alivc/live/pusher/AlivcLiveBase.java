// Stand-in for the Alivc live SDK's base: its version.
package com.alivc.live.pusher;

public class AlivcLiveBase {
    public static String getSDKVersion() {
        // A fixed string here, where the SDK returns its real version.
        return "stand-in";
    }
}
