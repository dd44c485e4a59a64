// Stand-in for a bytedance msdk (GroMore) SDK internal: an ad source type.
package com.bytedance.msdk.d;

public class s_2 {
}
