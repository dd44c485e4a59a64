// Stand-in for a TopOn (anythink) SDK internal: a click callback type.
package com.anythink.core.common.j;

public class b {
}
