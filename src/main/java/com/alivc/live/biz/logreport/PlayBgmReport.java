/*
 * Converts a background-music playback action into "playBGM" parameters: the on/off flag, the
 * capture and music volumes, and the music configuration as text.
 */
package com.alivc.live.biz.logreport;

import com.alivc.live.pusher.AlivcLiveBGMConfig;
import com.alivc.live.pusher.AlivcLivePushConstants;

import java.util.HashMap;
import java.util.Map;

public class PlayBgmReport {
    public static AlivcLivePushConstants.EventType eventType = AlivcLivePushConstants.EventType.action;
    public static String eventName = "playBGM";

    public static Map<String, String> toParams(PlayBgmInfo playBgmInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("isOpen", String.valueOf(playBgmInfo.isOpen));
        map.put("captureVolume", String.valueOf(playBgmInfo.captureVolume));
        map.put("bgmVolume", String.valueOf(playBgmInfo.bgmVolume));
        // bgmConfig defaults to null. In that case an empty string is reported without calling
        // toString, which would otherwise throw NullPointerException. When set, the text is
        // whatever AlivcLiveBGMConfig.toString produces.
        AlivcLiveBGMConfig alivcLiveBGMConfig = playBgmInfo.bgmConfig;
        map.put("bgmConfig", alivcLiveBGMConfig != null ? alivcLiveBGMConfig.toString() : "");
        return map;
    }

    public static class PlayBgmInfo {
        public boolean isOpen = false;
        public int captureVolume = 0;
        public int bgmVolume = 0;
        public AlivcLiveBGMConfig bgmConfig = null;
    }
}
