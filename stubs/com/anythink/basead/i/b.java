// Stand-in for a TopOn (anythink) SDK internal: the offer-action reporter. Nothing is reported by the stand-in.
package com.anythink.basead.i;

import com.anythink.core.common.g.at;
import com.anythink.core.common.l.p_2;

public class b {
    public b(int action, at offer, String requestId) {
    }

    public void a(Object extra) {
    }

    public void a(int type, p_2 callback) {
    }
}
