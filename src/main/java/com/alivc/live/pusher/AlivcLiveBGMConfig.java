/*
 * Holds background-music playback settings as public fields with no validation. Defaults: the
 * music is published as well as played locally, it is mixed with the microphone rather than
 * replacing it, loop count is -1, start is 0 ms and both volumes are 50.
 */
package com.alivc.live.pusher;

/**
 * 播放bgm相关配置
 */
@Visible
public class AlivcLiveBGMConfig {

    /// 音乐文件是否只本地播放
    public boolean onlyLocalPlay = false;

    /// 舍弃采集的麦音，只推伴音
    public boolean replaceMic = false;

    /// 播放循环次数
    public int loopCycles = -1;

    /// 播放的时间起点。单位ms
    public int startPosMs = 0;

    /// bgm推流音量
    public int publishVolume = 50;

    /// bgm播放音量
    public int playoutVolume = 50;

    @Override
    public String toString() {
        // Renders every field in declaration order, for logging.
        return "AlivcLiveBGMConfig{" +
                "onlyLocalPlay=" + onlyLocalPlay +
                ", replaceMic=" + replaceMic +
                ", loopCycles=" + loopCycles +
                ", startPosMs=" + startPosMs +
                ", publishVolume=" + publishVolume +
                ", playoutVolume=" + playoutVolume +
                '}';
    }
}
