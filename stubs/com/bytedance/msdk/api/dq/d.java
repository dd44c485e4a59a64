// Stand-in for a bytedance msdk (GroMore) SDK internal: an ad request type.
package com.bytedance.msdk.api.dq;

public class d {
}
