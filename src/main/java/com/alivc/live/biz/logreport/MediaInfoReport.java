/*
 * Wraps one media description string as the only parameter of a "mediaInfo" event.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class MediaInfoReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "mediaInfo";

    public static Map<String, String> toParams (MediaInfo mediaInfo){
        HashMap<String, String> map = new HashMap<>();
        map.put("mediaInfo", mediaInfo.mediaInfo);
        return map;
    }

    public static class MediaInfo {
        /**
         * Null by default, and toParams copies it unchanged, so an unset value reaches the map as
         * null.
         */
        public String mediaInfo;
    }
}
