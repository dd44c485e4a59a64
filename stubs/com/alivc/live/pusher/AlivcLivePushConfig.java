// Stand-in for the Alivc live pusher's push configuration.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLiveMode;

public class AlivcLivePushConfig {
    private AlivcLivePushVideoConfig videoConfig = new AlivcLivePushVideoConfig();

    public AlivcLivePushVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setVideoConfig(AlivcLivePushVideoConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    /** The stand-in pushes camera video with audio, in the basic mode, with full monitoring. */
    public boolean isVideoOnly() {
        // These values are fixed here, while in the SDK they follow the config's setters.
        return false;
    }

    public boolean isAudioOnly() {
        return false;
    }

    public boolean isExternMainStream() {
        return false;
    }

    public String getExtraInfo() {
        return "";
    }

    public AlivcLiveMode getLivePushMode() {
        return AlivcLiveMode.AlivcLiveBasicMode;
    }

    public AlivcLivePushMonitorLevel getMonitorLevel() {
        return AlivcLivePushMonitorLevel.ALL;
    }
}
