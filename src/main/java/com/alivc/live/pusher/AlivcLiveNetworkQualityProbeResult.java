/*
 * Carries the outcome of a network link probe as public integer fields, all zero until filled in.
 * The downlink measurements are deprecated but kept, so toString still reports them alongside the
 * round-trip time and uplink figures.
 */
package com.alivc.live.pusher;

/**
 * 网络链路探测结果
 */
@Visible
public class AlivcLiveNetworkQualityProbeResult {

    /// 链路往返时延
    public int rtt = 0;

    /// 上行链路丢包率
    public int upLinkLossRate = 0;

    /// 上行链路 jitter
    public int upLinkJitter = 0;

    /// 上行链路带宽评估
    public int upLinkBandWidth = 0;

    /// 下行链路丢包率
    @Deprecated
    public int downLinkLossRate = 0;

    /// 下行链路 jitter
    @Deprecated
    public int downLinkJitter = 0;

    /// 下行链路带宽评估
    @Deprecated
    public int downLinkBandWidth = 0;

    @Override
    public String toString() {
        // This class fixes no units; values print as raw integers in declaration order.
        return "AlivcLiveNetworkQualityProbeResult{" +
                "rtt=" + rtt +
                ", upLinkLossRate=" + upLinkLossRate +
                ", upLinkJitter=" + upLinkJitter +
                ", upLinkBandWidth=" + upLinkBandWidth +
                ", downLinkLossRate=" + downLinkLossRate +
                ", downLinkJitter=" + downLinkJitter +
                ", downLinkBandWidth=" + downLinkBandWidth +
                '}';
    }
}
