package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Report of starting a push, with the push URL, sent as an action event.
 */
public class StartPushReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "startPush";

    public static Map<String, String> toParams(StartPushInfo startPushInfo) {
        // A new map is built on each call, so callers may add to it; startPushInfo must not be
        // null.
        HashMap<String, String> map = new HashMap<>();
        // The URL has no default and is put as it is, so the value is null if it was never set.
        map.put("url", startPushInfo.url);
        return map;
    }

    public static class StartPushInfo {
        public String url;
    }
}
