/*
 * Reports a system error as an error-type "systemError" event with its code, message, upload size
 * and total time.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class SystemErrorReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.error;
    public static String eventName = "systemError";
    public static Map<String, String> toParams(SystemErrorInfo systemErrorInfo) {
        HashMap<String, String> map = new HashMap<>();
        // errorMsg goes through String.valueOf(Object), so a null message becomes the text "null"
        // rather than a null map value. errorCode is a long, so 4096 becomes "4096". These two
        // keys use underscores, unlike the other keys.
        map.put("error_code", String.valueOf(systemErrorInfo.errorCode));
        map.put("error_msg", String.valueOf(systemErrorInfo.errorMsg));
        map.put("totalUploadSize", String.valueOf(systemErrorInfo.totalUploadSize));
        map.put("totalTime", String.valueOf(systemErrorInfo.totalTime));
        return map;
    }

    public static class SystemErrorInfo {
        public long errorCode = 0;
        public String errorMsg = "";
        public long totalUploadSize = 0;
        public long totalTime = 0;
    }
}
