/*
 * Marks a "networkRecovery" event that carries no parameters; toParams never reads its argument,
 * so null is accepted, and returns a fresh empty map on each call.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class NetworkRecoveryReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "networkRecovery";

    public static Map<String, String> toParams (NetworkRecoveryInfo networkRecoveryInfo) {
        return new HashMap<>();
    }

    public static class NetworkRecoveryInfo {
    }
}
