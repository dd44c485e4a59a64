/*
 * Formats an outcome record of result code, reason and key as an event-type report; eventType is
 * final here, so it cannot be reassigned.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ResultReport {
    public static final AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;

    public static Map<String, String> toParams(ResultInfo resultInfo) {
        // Capacity 4 under the default load factor 0.75 gives a resize threshold of 3, so the
        // three entries fit without a resize.
        HashMap<String, String> map = new HashMap<>(4);
        map.put("result", String.valueOf(resultInfo.result));
        map.put("reason", resultInfo.reason);
        map.put("key", resultInfo.key);
        return map;
    }


    public static class ResultInfo {
        /**
         * The default of -1 means an unset ResultInfo reports "-1".
         */
        public int result = -1;
        public String reason = "";
        public String key = "";
    }
}
