// Stand-in for a TopOn (anythink) SDK internal: a request callback type.
package com.anythink.core.common.l;

public class p_2 {
}
