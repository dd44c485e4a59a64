/*
 * Supplies the event type, the topic and a two-entry map for reporting an SDK crash, with crashId
 * and crashTime stored exactly as passed in.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK crash上报参数
 */
public class CrashReportParams {
    public static AlivcLivePushConstants.EventType crashEventType = AlivcLivePushConstants.EventType.event;
    public static String crashTopic = "sdkCrash";

    public static Map<String, String> buildCrashParams(String crashId, String crashTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("crashId", crashId);
        map.put("crashTime", crashTime);
        return map;
    }
}
