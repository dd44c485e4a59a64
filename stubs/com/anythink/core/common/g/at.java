// Stand-in for a TopOn (anythink) SDK internal: an offer of the own-ad kind.
package com.anythink.core.common.g;

public class at extends r_2 {
    public String e() {
        return "";
    }

    public int d() {
        return 0;
    }
}
