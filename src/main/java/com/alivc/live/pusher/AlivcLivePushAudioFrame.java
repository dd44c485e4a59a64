/*
 * Describes one externally captured audio frame. The samples can be given through a native address
 * in dataPtr and through a Java byte array, together with the sample format.
 */
package com.alivc.live.pusher;

/**
 * 自采集音频数据结构
 */
@Visible
public class AlivcLivePushAudioFrame {

    public long dataPtr = 0;
    public byte[] data;
    public int samplesPerSec;
    public int numSamples;
    public int bytesPerSample;
    public int numChannels;
    @Deprecated
    public int sampleRate;

    @Override
    public String toString() {
        // Omits the data array, so logging a frame does not dump its samples; both samplesPerSec
        // and the deprecated sampleRate are printed.
        return "AlivcLivePushAudioFrame{" +
                "dataPtr=" + dataPtr +
                ", numSamples=" + numSamples +
                ", bytesPerSample=" + bytesPerSample +
                ", numChannels=" + numChannels +
                ", sampleRate=" + sampleRate +
                ", samplesPerSec=" + samplesPerSec +
                '}';
    }
}
