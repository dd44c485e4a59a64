/*
 * Packs a resolution change into the parameters of a "changeResolution" action, with toParams
 * copying the two ResolutionInfo strings unchanged into the map.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class ChangeResolutionReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "changeResolution";

    /**
     * Strings go in as they are, so a field set to null is stored as a null value, which HashMap
     * accepts, while the defaults give empty strings.
     */
    public static Map<String, String> toParams(ResolutionInfo resolutionInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lastResolution", resolutionInfo.lastResolution);
        map.put("currentResolution", resolutionInfo.currentResolution);
        return map;
    }

    public static class ResolutionInfo {
        public String lastResolution = "";
        public String currentResolution = "";
    }
}
