// Stand-in for a bytedance msdk (GroMore) SDK internal: the SDK's application context, which it has only once started; it never is here.
package com.bytedance.msdk.core;

import android.content.Context;

public class dq_2 {
    public static Context getContext() {
        return null;
    }
}
