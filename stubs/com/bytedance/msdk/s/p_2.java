// Stand-in for a bytedance msdk (GroMore) SDK internal: an ad target type.
package com.bytedance.msdk.s;

public class p_2 {
}
