// Stand-in for a TopOn (anythink) SDK internal: the click helper that holds the ad view.
package com.anythink.basead.b.b;

import android.view.View;

import java.lang.ref.WeakReference;

public class d {
    private WeakReference<View> view;
    private c_2 linked;

    public d(a_2.a_3 params) {
    }

    public void a(WeakReference<View> view) {
        this.view = view;
    }

    public void a(c_2 helper) {
        linked = helper;
    }

    /** Lets go of the view and the linked helper. */
    public void c() {
        view = null;
        linked = null;
    }
}
