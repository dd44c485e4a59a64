// Stand-in for a TopOn (anythink) SDK internal: the click helper for offer tracking.
package com.anythink.basead.b.b;

public class h_2 {
    public h_2(a_2.a_3 params) {
    }
}
