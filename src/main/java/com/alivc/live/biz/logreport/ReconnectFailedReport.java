/*
 * Reports a failed reconnect as an error-type "reconnectFailed" event carrying an error code and
 * message.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ReconnectFailedReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.error;
    public static String eventName = "reconnectFailed";

    public static Map<String, String> toParams(ReconnectFailedInfo reconnectFailedInfo) {
        HashMap<String, String> map = new HashMap<>();
        // errCode is formatted with String.valueOf, so -1 becomes "-1". errMsg is stored as is, so
        // an unset message becomes a null map value.
        map.put("errCode", String.valueOf(reconnectFailedInfo.errCode));
        map.put("errMsg", reconnectFailedInfo.errMsg);
        return map;
    }

    public static class ReconnectFailedInfo {
        public int errCode;
        public String errMsg;
    }
}
