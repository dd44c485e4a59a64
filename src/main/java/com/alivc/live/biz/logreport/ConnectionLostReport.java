/*
 * Reports a lost connection as an error-type "connectionLost" event whose single parameter,
 * "reason", comes straight from ConnectionLostInfo.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ConnectionLostReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.error;
    public static String eventName = "connectionLost";

    public static Map<String, String> toParams (ConnectionLostInfo info) {
        HashMap<String, String> map = new HashMap<>();
        map.put("reason", info.reason);
        return map;
    }

    public static class ConnectionLostInfo {
        /**
         * Has no initializer, so it is null until set, and toParams then stores a null value under
         * "reason".
         */
        public String reason;
    }
}
