/*
 * Builds the "reconnect" action parameters from two long upload times, one for audio and one for
 * video. Each is written as a decimal string, and unset values report as "0".
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ReconnectReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "reconnect";

    public static Map<String, String> toParams(ReconnectInfo reconnectInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("audioUploadTime", String.valueOf(reconnectInfo.audioUploadTime));
        map.put("videoUploadTime", String.valueOf(reconnectInfo.videoUploadTime));
        return map;
    }

    public static class ReconnectInfo {
        public long audioUploadTime = 0;
        public long videoUploadTime = 0;
    }
}
