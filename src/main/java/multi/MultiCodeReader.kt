package multi

import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.Result
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.google.zxing.multi.qrcode.QRCodeMultiReader

/**
 * Finds every code in one frame: all QR codes first; when there is none, any supported format.
 * Throws [NotFoundException] when the frame holds no code.
 */
class MultiCodeReader {
    private val qrReader = QRCodeMultiReader()
    private val genericReader = GenericMultipleBarcodeReader(MultiFormatReader())

    fun decodeMultiple(bitmap: BinaryBitmap): Array<Result> {
        return try {
            // Only a NotFoundException from the QR reader falls back; other exceptions pass on.
            qrReader.decodeMultiple(bitmap)
        } catch (e: NotFoundException) {
            // Tries every format; its own NotFoundException reaches the caller.
            genericReader.decodeMultiple(bitmap)
        }
    }
}
