/*
 * Java wrapper over a native aio-stat sender that sends event maps and returns a string from
 * native code. Static switches report whether aio-stat and web tracking are enabled. Callers must
 * call init before sendEvent, and destroy when finished.
 */
package com.alivc.live.biz.logreport.core;

import android.content.Context;

import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.CalledByNative;

import java.util.Map;

/**
 * 对接 aio-stat 日志上报
 */
public class AioStatSender {

    static {
        // Native libraries must be loaded before any native method of this class runs.
        AlivcLivePushInstance.loadLibrariesOnce();
        initialized = false;
    }

    // native 层句柄
    @CalledByNative
    private long mHandle = 0;

    private native void nInit();
    private native void nDestroy();
    private native void nAddPublicParam(String key, String value);
    private native String nSendEvent(String[] keys, String[] values);

    private static boolean initialized = false;
    /**
     * The class-wide lock and flag make nInitJniEnv run at most once, even when several senders
     * initialise at the same time.
     */
    private static void initJniEnvOnce(Context context) {
        synchronized (AioStatSender.class) {
            if (!initialized) {
                nInitJniEnv(context);
                initialized = true;
            }
        }
    }

    private static native void nInitJniEnv(Context context);

    private static native int nGetStatSenderConfig();

    private static native boolean nEnableAioStat();

    public static boolean isAioStatEnabled() {
        return nEnableAioStat();
    }

    private static native boolean nEnableWebTracking();

    public static boolean isWebTrackingEnabled() {
        return nEnableWebTracking();
    }


    /**
     * The key and value arrays line up by index because both views walk the same map in the same
     * order, so the map must not change between the two toArray calls.
     */
    public String sendEvent(Map<String, String> map) {
        return nSendEvent(map.keySet().toArray(new String[0]), map.values().toArray(new String[0]));
    }

    public void destroy() {
        nDestroy();
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        // The JNI environment has to exist before nInit creates this instance's native side.
        initJniEnvOnce(context);
        nInit();
    }
}
