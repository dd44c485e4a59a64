/*
 * Settings for a network link-quality probe, kept as public fields. Only uplink probing is
 * current; the deprecated downlink flag and bandwidth remain and still default to off and 1000.
 */
package com.alivc.live.pusher;

@Visible
public class AlivcLiveNetworkQualityProbeConfig {

    /// 是否探测上行链路
    public boolean probeUpLink = false;

    /// 是否探测下行链路
    /// 已废弃
    @Deprecated
    public boolean probeDownLink = false;

    /// 用于上行链路探测的带宽值
    public int upLinkBandWidth = 1000;

    /// 用于下行链路探测的带宽值
    /// 已废弃
    @Deprecated
    public int downLinkBandWidth = 1000;

    @Override
    public String toString() {
        // Still prints the deprecated downlink fields next to the current ones.
        return "AlivcLiveNetworkQualityProbeConfig{" +
                "probeUpLink=" + probeUpLink +
                ", probeDownLink=" + probeDownLink +
                ", upLinkBandWidth=" + upLinkBandWidth +
                ", downLinkBandWidth=" + downLinkBandWidth +
                '}';
    }
}
