// Stand-in for a bytedance msdk (GroMore) SDK internal: an ad core type.
package com.bytedance.msdk.core.no;

public class no {
}
