/*
 * Builds the "stopPush" action parameters from the cumulative upload size and total time in
 * StopPushInfo. Each is a long written as a decimal string, so unset fields report "0".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPushReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "stopPush";

    public static Map<String, String> toParams(StopPushInfo stopPushInfo) {
        HashMap<String, String> map = new HashMap<>();
        // These two keys are the same ones PauseReport, ResumeReport and SystemErrorReport emit
        // for their totals.
        map.put("totalUploadSize", String.valueOf(stopPushInfo.totalUploadSize));
        map.put("totalTime", String.valueOf(stopPushInfo.totalTime));
        return map;
    }

    public static class StopPushInfo {
        public long totalUploadSize = 0;
        public long totalTime = 0;
    }
}
