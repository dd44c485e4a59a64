/*
 * CameraX analyzer that decodes barcodes with ZXing. Each YUV_420_888 frame is turned into bytes
 * and rotated 90 degrees. The frame is optionally narrowed to a crop scaled by previewSize, then
 * decoded either as one code with MultiFormatReader or as several with MultiCodeReader. Single
 * results are reported on every successful frame. A multi result is reported once with a Bitmap of
 * the frame, after which finished makes later frames close at once. Decode failures are swallowed.
 */
package com.renvivik

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.io.ByteArrayOutputStream
import java.util.Hashtable
import java.util.Vector
import listener.OnScancodeListener
import multi.MultiCodeReader
import scan.DecodeFormats
import scan.ScanCodeModel
import util.ScanFeedback
import util.YuvUtil

class ScanCodeAnalyzer : ImageAnalysis.Analyzer {
    val scanModel: ScanCodeModel
    val imageConverter: ScanFeedback
    val reader: MultiFormatReader
    val multiReader: MultiCodeReader
    val resultListener: OnScancodeListener
    /**
     * Counts consecutive multi-code frames that found exactly one code; frames with no codes leave
     * it unchanged.
     */
    var retryCount: Int = 0

    val scanRect: Rect // full frame, or the crop region when it fits
    /**
     * Size the cropRect coordinates are scaled from; while it is null, cropRect is applied
     * unscaled to the rotated frame.
     */
    var previewSize: Size? = null
    val cropRect: Rect?

    @Volatile
    var finished = false

    constructor(mActivity: Activity, scanCodeModel: ScanCodeModel, cropRect: Rect?, onScancodeListener: OnScancodeListener) {
        this.scanModel = scanCodeModel
        this.cropRect = cropRect
        this.resultListener = onScancodeListener
        this.imageConverter = ScanFeedback(mActivity, scanCodeModel.feedbackOption)
        // The reader is built once with both format lists as a single POSSIBLE_FORMATS hint, and
        // decodeWithState reuses those hints on every frame.
        this.reader = MultiFormatReader().apply {
            val sHashtableReader = Hashtable<DecodeHintType, Any?>().apply {
                val decodeFormats = Vector<Any>().apply {
                    addAll(DecodeFormats.primaryFormats)
                    addAll(DecodeFormats.secondaryFormats)
                }
                put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats)
                put(DecodeHintType.CHARACTER_SET, "UTF-8")
            }
            setHints(sHashtableReader)
        }
        this.multiReader = MultiCodeReader()
        this.scanRect = Rect()
    }

    @SuppressLint("UnsafeOptInUsageError", "UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        if (finished) {
            image.close()
            return
        }
        if (ImageFormat.YUV_420_888 != image.format) {
            image.close()
            throw Throwable("RenviVik expect YUV_420_888, now = " + image.format)
        }
        val data = YuvUtil.yuvToByteArray(image.image!!)

        val (rotatedData, width, height) = getDataByteBuffer(
            data, image.width, image.height
        )

        // Width and height are already swapped by the rotation, so a 640x480 camera frame gives a
        // 480x640 scanRect.
        scanRect.set(0, 0, width, height)
        if (cropRect != null && scanModel.restrictToCropRect) {
            val crop = Rect(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom)
            previewSize?.run {
                // Example: a 480x640 frame with a 960x1280 preview scales by 0.5 on each axis, so
                // crop (100,200)-(800,1000) becomes (50,100)-(400,500), which fits and is used.
                val scaleWidth: Float = width.toFloat() / this.width.toFloat()
                val scaleHeight: Float = height.toFloat() / this.height.toFloat()
                crop.set(
                    (crop.left * scaleWidth).toInt(),
                    (crop.top * scaleHeight).toInt(),
                    (crop.right * scaleWidth).toInt(),
                    (crop.bottom * scaleHeight).toInt()
                )
            }
            // A scaled crop that does not lie inside the frame is dropped, and the full frame is
            // scanned.
            if (scanRect.contains(crop)) {
                scanRect.set(crop.left, crop.top, crop.right, crop.bottom)
            }
        }
        // Only the luma plane is read, limited to scanRect; the false argument means the image is
        // not mirrored.
        val source = PlanarYUVLuminanceSource(
            rotatedData,
            width,
            height,
            scanRect.left,
            scanRect.top,
            scanRect.width(),
            scanRect.height(),
            false
        )

        var result: Array<Result> = emptyArray()
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        try {
            if (scanModel.multiCode) {
                result = multiReader.decodeMultiple(bitmap)
                if (result.isEmpty()) {
                    return
                }
                // Frames with a single code return early while retryCount is 1 to 8; the ninth
                // consecutive single-code frame is accepted and the count resets.
                if (result.size < 2 && ++retryCount <= 8) {
                    return
                }
                retryCount = 0
            } else {
                // When no code is found, decodeWithState throws, and the catch below turns that
                // into a silently skipped frame.
                result = arrayOf(reader.decodeWithState(bitmap))
            }
            if (scanModel.feedbackEnabled) {
                imageConverter.onScanned()
            }
            if (!scanModel.multiCode) {
                resultListener.onScanResult(result[0])
            } else {
                // The rotated NV21 bytes are JPEG-encoded at quality 100 and decoded back into a
                // Bitmap of the whole rotated frame.
                val img = YuvImage(rotatedData, ImageFormat.NV21, width, height, null)
                val stream = ByteArrayOutputStream()
                img.compressToJpeg(Rect(0, 0, img.width, img.height), 100, stream)
                val bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size())
                resultListener.onMultiScanResult(bmp, result, Size(width, height))
                finished = true
            }
            return
        } catch (ignored: Exception) {
        } finally {
            // Runs for the early returns as well, so frames that are skipped or fail to decode are
            // still closed.
            image.close()
        }
    }

    /**
     * Rotates the frame by 90 degrees; returns the data with the rotated width and height.
     *
     * @param imageArray as nv21
     */
    private fun getDataByteBuffer(
        imageArray: ByteArray,
        sourceWidth: Int,
        sourceHeight: Int
    ): Triple<ByteArray, Int, Int> {
        // Example: a 640x480 frame needs 307200 luma bytes plus 153600 chroma bytes, for 460800 in
        // total.
        val size = sourceWidth * sourceHeight
        val bytes = ByteArray(size * 3 / 2)

        // Rotate the Y luma
        var i = 0
        // Clockwise rotation: output row x is source column x read from bottom to top, so output
        // (x, j) equals source (height-1-j, x).
        for (x in 0 until sourceWidth) {
            for (y in sourceHeight - 1 downTo 0) {
                bytes[i] = imageArray[y * sourceWidth + x]
                i++
            }
        }

        // Rotate the U and V color components
        i = bytes.size - 1
        // Chroma byte pairs are written backwards from the end of the buffer, moving two source
        // columns leftward at a time; the loop stops before x reaches 0 because x-1 is read as
        // well.
        var x = sourceWidth - 1
        while (x > 0) {
            for (y in 0 until sourceHeight / 2) {
                bytes[i] = imageArray[size + x + y * sourceWidth] // Cr (V)
                i--
                bytes[i] = imageArray[size + (x - 1) + y * sourceWidth] // Cb (U)
                i--
            }
            x -= 2
        }

        return Triple(bytes, sourceHeight, sourceWidth)
    }
}
