// Stand-in for a TopOn (anythink) SDK internal: the click recorder of one offer.
package com.anythink.basead.b.b;

import com.anythink.core.common.g.r_2;
import com.anythink.core.common.g.s_2;

public class k_2 {
    private com.anythink.basead.d.j_2 lastClick;

    public k_2(r_2 offer, s_2 adInfo) {
    }

    public void a(com.anythink.basead.d.j_2 clickParams) {
        lastClick = clickParams;
    }
}
