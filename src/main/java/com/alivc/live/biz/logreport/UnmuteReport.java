/*
 * Marks an "unmute" action that carries no parameters: toParams ignores its UnmuteInfo, so even
 * null is accepted, and returns a new empty map.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class UnmuteReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "unmute";

    public static Map<String, String> toParams (UnmuteInfo unmuteInfo) {
        return new HashMap<>();
    }

    public static class UnmuteInfo {
    }
}
