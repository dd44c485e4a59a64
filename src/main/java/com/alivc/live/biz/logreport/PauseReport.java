/*
 * Builds the "pause" action parameters from PauseInfo: whether the screen is paused, plus upload
 * size and elapsed time, all rendered with String.valueOf.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PauseReport {
    public static String eventName = "pause";
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static long pauseTime;

    public static Map<String, String> toParams(PauseInfo pauseInfo) {
        HashMap<String, String> map = new HashMap<>();
        // Booleans are written as "true" or "false" and the two longs as decimal strings, so
        // totalUploadSize 1048576 becomes "1048576". Unset fields report "false" and "0".
        map.put("isPauseScreen", String.valueOf(pauseInfo.pauseScreen));
        map.put("totalUploadSize", String.valueOf(pauseInfo.totalUploadSize));
        map.put("totalTime", String.valueOf(pauseInfo.totalTime));
        return map;
    }

    public static class PauseInfo {
        public boolean pauseScreen = false;
        public long totalUploadSize = 0;
        public long totalTime = 0;
    }
}
