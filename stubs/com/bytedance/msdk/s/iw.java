// Stand-in for a bytedance msdk (GroMore) SDK internal: SDK set-up. No ad SDK runs, so it does nothing.
package com.bytedance.msdk.s;

import com.bytedance.msdk.api.dq.d;
import com.bytedance.msdk.core.no.no;
import com.bytedance.msdk.d.s_2;

import java.util.HashMap;

public class iw {
    public static void dq(p_2 target, d request, no core, s_2 source, HashMap<String, Object> params) {
    }
}
