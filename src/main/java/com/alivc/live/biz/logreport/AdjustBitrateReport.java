/*
 * Turns a bitrate adjustment into a flat string map for the log report. The static eventType and
 * eventName tag it as an "adjustBitrate" event. Callers fill a BitrateInfo and pass it to
 * toParams.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class AdjustBitrateReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.event;
    public static String eventName = "adjustBitrate";
    /**
     * Each int is rendered with String.valueOf, so a BitrateInfo left at its defaults yields "0"
     * under all four keys. A null argument throws NullPointerException.
     */
    public static Map<String, String> toParams(BitrateInfo bitrateInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldEncodeBitrate", String.valueOf(bitrateInfo.oldEncodeBitrate));
        map.put("newEncodeBitrate", String.valueOf(bitrateInfo.newEncodeBitrate));
        map.put("currentEncodeBitrate", String.valueOf(bitrateInfo.currentEncodeBitrate));
        map.put("currentUploadBitrate", String.valueOf(bitrateInfo.currentUploadBitrate));
        return map;
    }

    public static class BitrateInfo {
        public int oldEncodeBitrate = 0;
        public int newEncodeBitrate = 0;
        public int currentEncodeBitrate = 0;
        public int currentUploadBitrate = 0;
    }
}
