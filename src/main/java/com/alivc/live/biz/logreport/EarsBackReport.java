/*
 * Builds the parameters for the "setBGMEarsBack" action from an EarsBackInfo filled by the caller.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class EarsBackReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "setBGMEarsBack";

    public static Map<String, String> toParams(EarsBackInfo earsBackInfo) {
        HashMap<String, String> map = new HashMap<>();
        // The flag is written as "on" or "off" rather than "true" or "false". ehValue and bhValue
        // pass through as decimal strings, so 50 becomes "50".
        map.put("value", earsBackInfo.enabled ? "on" : "off");
        map.put("eh", String.valueOf(earsBackInfo.ehValue));
        map.put("bh", String.valueOf(earsBackInfo.bhValue));
        return map;
    }

    public static class EarsBackInfo {
        public boolean enabled = false;
        public int ehValue = 0;
        public int bhValue = 0;
    }
}
