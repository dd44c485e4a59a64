/*
 * Marks a "stopPreview" action with no parameters: toParams ignores its argument and returns a new
 * empty map on each call.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPreviewReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "stopPreview";

    public static Map<String, String> toParams (StopPreviewInfo stopPreviewInfo){
        return new HashMap<>();
    }

    public static class StopPreviewInfo {
    }
}
