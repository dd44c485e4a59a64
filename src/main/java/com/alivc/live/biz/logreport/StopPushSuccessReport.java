/*
 * Reports a completed push stop as a "stopPushSuccess" event carrying the URL. toParams copies it
 * unchanged, so an unset URL is stored as a null value.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StopPushSuccessReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "stopPushSuccess";

    public static Map<String, String> toParams(StopPushSuccessInfo stopPushSuccessInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", stopPushSuccessInfo.url);
        return map;
    }

    public static class StopPushSuccessInfo {
        public String url;
    }
}
