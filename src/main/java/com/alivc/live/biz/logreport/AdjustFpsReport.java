/*
 * Builds the "adjustFps" event parameters: toParams copies FpsInfo's old and new frame rates into
 * a string map, so oldFps 30 and newFps 20 become "30" and "20".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class AdjustFpsReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "adjustFps";
    public static Map<String, String> toParams(FpsInfo fpsInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldFps", String.valueOf(fpsInfo.oldFps));
        map.put("newFps", String.valueOf(fpsInfo.newFps));
        return map;
    }

    public static class FpsInfo {
        public int oldFps = 0;
        public int newFps = 0;
    }
}
