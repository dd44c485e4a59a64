// Stand-in for a TopOn (anythink) SDK internal: the default click helper. No offer has a target, so no click succeeds.
package com.anythink.basead.b.b;

public class c_2 {
    private d linked;

    public c_2(a_2.a_3 params) {
    }

    public void a(d helper) {
        linked = helper;
    }

    public String d() {
        return "";
    }

    public n_2 a(String key, e_2 status) {
        return new n_2(false);
    }
}
