// Stand-in for a TopOn (anythink) SDK internal: the installed-offer tracker.
package com.anythink.core.common.a;

import com.anythink.core.common.g.p_2;

public class d {
    private static final d INSTANCE = new d();

    public static d a() {
        return INSTANCE;
    }

    /** Nothing is tracked by the stand-in. */
    public void c(p_2 offer) {
    }
}
