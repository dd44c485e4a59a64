// Stand-in for a TopOn (anythink) SDK internal: the outcome of handling a click.
package com.anythink.basead.b.b;

public enum e_2 {
    HANDLE_SUCCESS, HANDLE_FAIL
}
