// Stand-in for a TopOn (anythink) SDK internal: the settings of an offer.
package com.anythink.core.common.g;

public class t_2 {
    public int m() {
        return 0;
    }

    public int n() {
        return 0;
    }
}
