/*
 * Turns text into a QR code bitmap: ZXing encodes the text into a bit matrix, and each set bit
 * becomes a black pixel and each clear bit a white one, in a row-major array that is then wrapped
 * as the bitmap.
 */
package util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtil {
    /** Encodes [text] as a black-on-white QR code bitmap of [size] x [size] pixels. */
    @JvmStatic
    @JvmOverloads
    fun createQrCodeBitmap(text: String, size: Int = 500): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        // The matrix can be larger than size when the code needs more room, so the bitmap takes
        // the matrix's own dimensions.
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Row-major index: with width 500, the pixel at x 3, y 2 lands at 2 * 500 + 3 =
                // 1003.
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
