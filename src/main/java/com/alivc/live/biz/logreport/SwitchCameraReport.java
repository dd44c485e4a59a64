/*
 * Reports a camera switch as a "switchCamera" action. toParams writes frontCamera under the key
 * "isFrontCamera" as "true" or "false", and the default false reports "false".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SwitchCameraReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "switchCamera";

    public static Map<String, String> toParams(SwitchCameraInfo switchCameraInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isFrontCamera", String.valueOf(switchCameraInfo.frontCamera));
        return map;
    }

    public static class SwitchCameraInfo {
        public boolean frontCamera = false;
    }
}
