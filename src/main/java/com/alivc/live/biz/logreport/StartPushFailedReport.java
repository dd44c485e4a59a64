/*
 * Reports a failed push start as an error-type "startPushFailed" event with its error code and
 * message.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class StartPushFailedReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.error;
    public static String eventName = "startPushFailed";

    public static Map<String, String> toParams(StartPushFailedInfo startPushFailedInfo) {
        HashMap<String, String> map = new HashMap<>();
        // The code is formatted as a decimal string while errMsg is copied as is. Both fields lack
        // initializers, so unset values become "0" and null.
        map.put("errCode", String.valueOf(startPushFailedInfo.errCode));
        map.put("errMsg", startPushFailedInfo.errMsg);
        return map;
    }

    public static class StartPushFailedInfo {
        public int errCode;
        public String errMsg;
    }
}
