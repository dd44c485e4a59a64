/*
 * Reports toggling background-music looping as a "setBGMLoop" action.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SetBgmLoopReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "setBGMLoop";

    public static Map<String, String> toParams (LoopInfo loopInfo) {
        HashMap<String, String> map = new HashMap<>();
        // The boolean is written as "on" or "off" under the key "value", the same wording
        // EarsBackReport uses, rather than "true" or "false".
        map.put("value", loopInfo.loop ? "on" : "off");
        return map;
    }

    public static class LoopInfo {
        public boolean loop = false;
    }
}
