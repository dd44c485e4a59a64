/*
 * Reports a successful push start as a "startPushSuccess" event whose one parameter is the push
 * URL, copied unchanged from StartPushSuccessInfo.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StartPushSuccessReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "startPushSuccess";

    public static Map<String, String> toParams (StartPushSuccessInfo startPushSuccessInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", startPushSuccessInfo.url);
        return map;
    }

    public static class StartPushSuccessInfo {
        /**
         * Null until assigned, in which case the map stores null under "url".
         */
        public String url;
    }
}
