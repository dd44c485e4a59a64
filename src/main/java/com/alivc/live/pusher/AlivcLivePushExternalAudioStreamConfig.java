/*
 * Configures an externally fed audio stream through public fields, defaulting to mono at 48000 Hz
 * with both volumes at 50.
 */
package com.alivc.live.pusher;

/**
 * 外部音频流推送配置
 */
@Visible
public class AlivcLivePushExternalAudioStreamConfig {

    /// 通道数
    public int channels = 1;
    /// 采样率
    public int sampleRate = 48000;
    /// 拉取音量，默认50
    public int playoutVolume = 50;
    /// 推送音量，默认50
    public int publishVolume = 50;
    /// 是否推送音频流，默认不开启
    public int publishStream = 0;

    @Override
    public String toString() {
        // Prints all five fields; publishStream appears as its raw integer flag, where the default
        // 0 means not published.
        return "AlivcLivePushExternalAudioStreamConfig{" +
                "channels=" + channels +
                ", sampleRate=" + sampleRate +
                ", playoutVolume=" + playoutVolume +
                ", publishVolume=" + publishVolume +
                ", publishStream=" + publishStream +
                '}';
    }
}
