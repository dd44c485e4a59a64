// Stand-in for a TopOn (anythink) SDK internal: the download settings of an offer.
package com.anythink.core.common.g;

public class bf extends t_2 {
    public int b() {
        return 0;
    }
}
