// Stand-in for the Alivc live pusher's native-library loader: there is no native library here.
package com.alivc.live.pusher;

public class AlivcLivePushInstance {
    /** No native library ships with the stand-in, so nothing is loaded. */
    public static void loadLibrariesOnce() {
    }
}
