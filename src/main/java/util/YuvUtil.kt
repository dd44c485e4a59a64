package util

import android.media.Image

object YuvUtil {
    /**
     * Copies a YUV_420_888 image into NV21: width*height luma bytes, then the chroma as interleaved
     * V,U pairs at half resolution. Each plane is read through its own row and pixel strides.
     */
    @JvmStatic
    fun yuvToByteArray(image: Image): ByteArray {
        val width = image.width
        val height = image.height
        // NV21 size: 640x480 gives 307200 luma bytes plus 153600 chroma bytes, 460800 in all.
        val out = ByteArray(width * height * 3 / 2)
        val planes = image.planes

        val yBuffer = planes[0].buffer
        val yRowStride = planes[0].rowStride
        val yPixelStride = planes[0].pixelStride
        var pos = 0
        for (row in 0 until height) {
            // Rows start at row * rowStride, not row * width, since a row may carry padding past
            // the image.
            val rowStart = row * yRowStride
            if (yPixelStride == 1) {
                yBuffer.position(rowStart)
                yBuffer.get(out, pos, width)
                pos += width
            } else {
                for (col in 0 until width) {
                    out[pos++] = yBuffer.get(rowStart + col * yPixelStride)
                }
            }
        }

        val uPlane = planes[1]
        val vPlane = planes[2]
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        // V before U is NV21's order; the U and V planes may differ in stride, so each uses its
        // own.
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                out[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                out[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return out
    }
}
