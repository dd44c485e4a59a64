// Stand-in for a TopOn (anythink) SDK internal: the SDK's task executor.
package com.anythink.core.common.t.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b {
    private static final b INSTANCE = new b();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static b a() {
        return INSTANCE;
    }

    /** Runs the task off the caller's thread; the type only names the task's kind. */
    public void a(Runnable runnable, int type) {
        executor.execute(runnable);
    }

    public void a(Runnable runnable, int type, boolean flag) {
        executor.execute(runnable);
    }
}
