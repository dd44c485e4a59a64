// Stand-in for a TopOn (anythink) SDK internal: the ad info that goes with an offer.
package com.anythink.core.common.g;

public class s_2 {
    public String d;
}
