// Stand-in for a TopOn (anythink) SDK internal: the status of a click-handling attempt.
package com.anythink.basead.b.b;

public class n_2 {
    private final boolean success;

    public n_2(boolean success) {
        this.success = success;
    }

    public boolean a() {
        return success;
    }
}
