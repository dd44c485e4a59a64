// Stand-in for a TopOn (anythink) SDK internal: a fallback click helper. No offer has a target, so it never succeeds.
package com.anythink.basead.b.b;

public class g_2 {
    public g_2(a_2.a_3 params) {
    }

    public n_2 a() {
        return new n_2(false);
    }
}
