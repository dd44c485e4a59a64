// Stand-in for a TopOn (anythink) SDK internal: the complaint reporter. Nothing is reported by the stand-in.
package com.anythink.basead.i;

import com.anythink.core.common.l.p_2;

public class c_2 {
    public c_2(String offerInfo, String requestId, boolean actionEnabled) {
    }

    public void a(int type, p_2 callback) {
    }
}
