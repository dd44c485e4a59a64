/*
 * Holds settings for playing one audio effect as public fields with no validation, which callers
 * set directly before passing the object on. Defaults: not published, loop count -1, start at 0
 * ms, both volumes 50.
 */
package com.alivc.live.pusher;

@Visible
public class AlivcLiveAudioEffectConfig {

    /// 是否需要上行
    public boolean needPublish = false;

    /// 播放循环次数
    public int loopCycles = -1;

    /// 播放的时间起点
    public long startPosMs = 0;

    /// 音效推流音量
    public int publishVolume = 50;

    /// 音效播放音量
    public int playoutVolume = 50;

    @Override
    public String toString() {
        return "AlivcLiveAudioEffectConfig{" +
                "needPublish=" + needPublish +
                ", loopCycles=" + loopCycles +
                ", startPosMs=" + startPosMs +
                ", publishVolume=" + publishVolume +
                ", playoutVolume=" + playoutVolume +
                '}';
    }
}
