/*
 * Reports a breakdown of push latency as a "pushDelayInfo" event: toParams writes the total and
 * the capture, encoding and sending delays as decimal strings.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PushDelayReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "pushDelayInfo";

    public static Map<String, String> toParams (PushDelayInfo pushDelayInfo) {
        HashMap<String, String> map = new HashMap<>();
        // Each value is copied independently, and nothing here checks that totalDelay equals the
        // sum of the three stages. A total of 100 with stages of 20, 30 and 40 is reported exactly
        // as given.
        map.put("totalDelay", String.valueOf(pushDelayInfo.totalDelay));
        map.put("captureDelay", String.valueOf(pushDelayInfo.captureDelay));
        map.put("encoderDelay", String.valueOf(pushDelayInfo.encoderDelay));
        map.put("sendDelay", String.valueOf(pushDelayInfo.sendDelay));
        return map;
    }

    public static class PushDelayInfo {
        public int totalDelay = 0; //总的延迟时间
        public int captureDelay = 0; //采集耗时时间
        public int encoderDelay = 0; //编码耗时时间
        public int sendDelay = 0; //发送流耗时时间
    }
}
