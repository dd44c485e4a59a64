/*
 * Reports a flash toggle as a "setFlash" action with one "isOpen" parameter written as "true" or
 * "false". The FlashInfo default is false, so an unset object reports "false".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SetFlashReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "setFlash";

    public static Map<String, String> toParams (FlashInfo flashInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isOpen", String.valueOf(flashInfo.open));
        return map;
    }

    public static class FlashInfo {
        public boolean open = false;
    }
}
