// Stand-in for a TopOn (anythink) SDK internal: the ads data handler, which is never active here.
package com.anythink.core.common.c;

import android.content.Context;

import com.anythink.core.common.g.r_2;
import com.anythink.core.common.j.b;

public class s_2 {
    public boolean a() {
        return false;
    }

    /** Not active, so no click is handled. */
    public void handleOfferClick(Context context, com.anythink.core.common.g.s_2 adInfo, r_2 offer,
                                 String unitId, String customData, Runnable done, b callback) {
    }
}
