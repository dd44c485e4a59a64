// Stand-in for a TopOn (anythink) SDK internal: extra info of a click.
package com.anythink.basead.d;

public class e_2 {
    public String c;
}
