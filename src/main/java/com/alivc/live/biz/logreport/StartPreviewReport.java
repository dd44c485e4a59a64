/*
 * Reports a preview start as a "startPreview" action with a single "sync" parameter.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StartPreviewReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "startPreview";

    public static Map<String, String> toParams (StartPreviewInfo startPreviewInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sync", String.valueOf(startPreviewInfo.sync));
        return map;
    }

    public static class StartPreviewInfo {
        /**
         * Defaults to true, unlike ResumeInfo.sync, so an untouched StartPreviewInfo reports
         * "true".
         */
        public boolean sync = true;
    }
}
