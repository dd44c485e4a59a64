// Stand-in for a TopOn (anythink) SDK internal: an offer of the ad-network kind.
package com.anythink.core.common.g;

public class be extends r_2 {
}
