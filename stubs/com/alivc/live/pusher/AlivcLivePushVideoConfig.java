// Stand-in for the Alivc live pusher's video configuration (resolution and bitrates).
package com.alivc.live.pusher;

public class AlivcLivePushVideoConfig {
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private int targetBitrate;
    private int minBitrate;
    private int initialBitrate;

    public AlivcResolutionEnum getResolution() {
        return resolution;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public int getTargetBitrate() {
        return targetBitrate;
    }

    public void setTargetBitrate(int targetBitrate) {
        this.targetBitrate = targetBitrate;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public int getInitialBitrate() {
        return initialBitrate;
    }

    public void setInitialBitrate(int initialBitrate) {
        this.initialBitrate = initialBitrate;
    }
}
