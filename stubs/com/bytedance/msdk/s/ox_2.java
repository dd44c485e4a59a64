// Stand-in for a bytedance msdk (GroMore) SDK internal: SDK set-up with a context. No ad SDK runs, so it does nothing.
package com.bytedance.msdk.s;

import android.content.Context;

import java.util.HashMap;

public class ox_2 {
    public static void dq(Context context, p_2 target, HashMap<String, Object> params) {
    }
}
