/*
 * Builds the "resume" action parameters: whether the resume is synchronous and covers the screen,
 * plus cumulative upload size, total time and the resume's cost time. All five values pass through
 * String.valueOf, so booleans become "true" or "false" and longs become decimal strings.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ResumeReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "resume";

    public static Map<String, String> toParams(ResumeInfo resumeInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sync", String.valueOf(resumeInfo.sync));
        map.put("isResumeScreen", String.valueOf(resumeInfo.isResumeScreen));
        map.put("totalUploadSize", String.valueOf(resumeInfo.totalUploadSize));
        map.put("totalTime", String.valueOf(resumeInfo.totalTime));
        map.put("costTime", String.valueOf(resumeInfo.costTime));
        return map;
    }

    public static class ResumeInfo {
        public boolean sync = false;
        public boolean isResumeScreen = false;
        public long totalUploadSize = 0;
        public long totalTime = 0;
        /**
         * Left at 0 when the caller does not set it, which reports as "0".
         */
        public long costTime = 0;
    }
}
