// Stand-in for a TopOn (anythink) SDK internal: an ad offer. No ad is served, so it carries no data.
package com.anythink.core.common.g;

public class r_2 {
    private String d;

    public boolean c() {
        return false;
    }

    public t_2 r() {
        return null;
    }

    public String G() {
        return "";
    }

    public String I() {
        return "";
    }

    public String v() {
        return "";
    }

    public void h(String d) {
        this.d = d;
    }

    public int K() {
        return 0;
    }
}
