// Stand-in for a TopOn (anythink) SDK internal: the shared parameters of the click helpers.
package com.anythink.basead.b.b;

import android.content.Context;

import com.anythink.core.api.IOfferClickHandler;
import com.anythink.core.common.g.r_2;
import com.anythink.core.common.g.s_2;

public class a_2 {
    public static class a_3 {
        public Context a;
        public r_2 b;
        public s_2 c;
        public k_2 d;
        public b e;
        public IOfferClickHandler f;
    }
}
