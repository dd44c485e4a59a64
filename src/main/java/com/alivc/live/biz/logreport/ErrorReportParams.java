/*
 * Supplies the error event type, the topic and a builder that turns an ErrorInfo into string
 * parameters. The code is rendered in hex, so errorCode 268 becomes "0x10c" and -1 becomes
 * "0xffffffffffffffff".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * SDK 发生error上报参数
 */
public class ErrorReportParams {
    public static class ErrorInfo {
        public long errorCode=0;
        public String errorMsg ="";
        public long totalUploadSize =0;
        public long totalTime = 0;
    }
    public static AlivcLivePushConstants.EventType errorEventType = AlivcLivePushConstants.EventType.error;
    public static String errorTopic = "sdkError";
    public static Map<String, String> buildErrorParams(ErrorInfo errorInfo) {
        Map<String, String> map = new HashMap<>();
        map.put("error_code",  "0x" + Long.toHexString(errorInfo.errorCode));
        // The string concatenation turns a null errorMsg into the text "null" rather than storing
        // a null value.
        map.put("error_msg", errorInfo.errorMsg + "");
        map.put("totalUploadSize", errorInfo.totalUploadSize  + "");
        map.put("totalTime", errorInfo.totalTime + "");
        return map;
    }
}
