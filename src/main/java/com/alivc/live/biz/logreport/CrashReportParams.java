package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.Map;

/**
 * SDK crash上报参数
 */
public class CrashReportParams {
    public static AlivcLivePushConstants.EventType crashEventType = AlivcLivePushConstants.EventType.event;
    public static String crashTopic = "sdkCrash";

    public static Map<String, String> buildCrashParams(String crashId, String crashTime) {
        // Builds the two-entry map through a helper whose body is not part of this file; keys
        // alternate with values.
        return androidx.appcompat.view.a_2.f("crashId", crashId, "crashTime", crashTime);
    }
}
