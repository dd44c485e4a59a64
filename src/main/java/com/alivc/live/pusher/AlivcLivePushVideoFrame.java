/*
 * Describes one video frame handed to the pusher in one of several forms. A frame can be given as
 * native buffer addresses with row strides for the Y, U and V planes, as an OpenGL texture id with
 * its EGL context and transform matrix, or as a Java byte array. Numeric fields stay at zero until
 * set.
 */
package com.alivc.live.pusher;

/**
 * 视频帧结构.
 */
@Visible
public class AlivcLivePushVideoFrame {
    /**
     * YUV帧Y通道Buffer地址.
     */
    public long dataFrameY = 0;
    /**
     * YUV帧U通道Buffer地址.
     */
    public long dataFrameU = 0;
    /**
     * YUV帧V通道Buffer地址.
     */
    public long dataFrameV = 0;
    /**
     * 图像格式.
     */
    public AlivcImageFormat format;
    /**
     * 图像宽度.
     */
    public int width = 0;
    /**
     * 图像高度.
     */
    public int height = 0;
    /**
     * YUV帧Y通道Buffer每行stride.
     */
    public int strideY = 0;
    /**
     * YUV帧U通道Buffer每行stride.
     */
    public int strideU = 0;
    /**
     * YUV帧V通道Buffer每行stride.
     */
    public int strideV = 0;
    /**
     * 旋转角度.
     */
    public int rotate = 0;
    /**
     * 扩展数据.
     */
    public long extraData = 0;
    /**
     * 如果使用Texture传输的Texture索引.
     */
    public long textureId = 0;
    /**
     * Texture所属的EGLContext.
     */
    public long glContext = 0;
    /**
     * 纹理转换矩阵
     */
    public float[] matrix;
    /**
     * Java-side pixel bytes whose layout this class does not fix; toString does not print them.
     */
    public byte[] data;

    @Override
    public String toString() {
        // Omits matrix and data, so only scalar values, addresses and the format are logged.
        return "AlivcLivePushVideoFrame{" +
                "dataFrameY=" + dataFrameY +
                ", dataFrameU=" + dataFrameU +
                ", dataFrameV=" + dataFrameV +
                ", format=" + format +
                ", width=" + width +
                ", height=" + height +
                ", strideY=" + strideY +
                ", strideU=" + strideU +
                ", strideV=" + strideV +
                ", rotate=" + rotate +
                ", extraData=" + extraData +
                ", textureId=" + textureId +
                ", glContext=" + glContext +
                '}';
    }
}
