// Stand-in for a TopOn (anythink) SDK internal: an offer of the app-download kind.
package com.anythink.core.common.g;

public class p_2 extends r_2 {
    public int f() {
        return 0;
    }

    public void ay() {
    }
}
