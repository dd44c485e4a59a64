// Stand-in for a TopOn (anythink) SDK internal: the action reporter of network offers. Nothing is reported by the stand-in.
package com.anythink.basead.b;

import com.anythink.core.common.g.be;

public class j_2 {
    public static void a(int action, be offer, com.anythink.basead.d.j_2 clickParams) {
    }
}
