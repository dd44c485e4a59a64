// Stand-in for a TopOn (anythink) SDK internal: the SDK's shared state; with no SDK started it has no context and no data handler.
package com.anythink.core.common.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 b() {
        return INSTANCE;
    }

    public Context g() {
        return null;
    }

    public s_2 c() {
        return null;
    }

    /** Runs the task on the main thread. */
    public void b(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
