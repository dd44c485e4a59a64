// Stand-in for a TopOn (anythink) SDK internal: the metadata of a click.
package com.anythink.basead.d;

public class j_2 {
    public String b;
    public Object d;
}
