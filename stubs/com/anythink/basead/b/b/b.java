// Stand-in for a TopOn (anythink) SDK internal: the click reporter; it tracks whether a click is in progress.
package com.anythink.basead.b.b;

public class b {
    private com.anythink.basead.b.c_2.a_2 callback;
    private boolean clicking;

    public void a(com.anythink.basead.b.c_2.a_2 callback) {
        this.callback = callback;
    }

    /** A click starts. */
    public void d() {
        clicking = true;
    }

    public boolean e() {
        return clicking;
    }

    /** Released: no click is in progress any more. */
    public void f() {
        clicking = false;
        callback = null;
    }
}
