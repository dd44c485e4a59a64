// Stand-in for a TopOn (anythink) SDK internal: the store of clicked network offers, keyed by offer key.
package com.anythink.basead.b;

import android.content.Context;

import com.anythink.core.common.g.r_2;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 instance;
    private final Map<String, r_2> offers = new HashMap<>();

    public static synchronized h_2 a(Context context) {
        if (instance == null) {
            instance = new h_2();
        }
        return instance;
    }

    /** Drops the stored offers. */
    public synchronized void a() {
        offers.clear();
    }

    public synchronized void a(String key, r_2 offer) {
        offers.put(key, offer);
    }
}
