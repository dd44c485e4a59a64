package scan

import com.google.zxing.BarcodeFormat

/** The formats the single-code reader is set up for: 2-D codes first, then 1-D ones. */
object DecodeFormats {
    @JvmField
    val primaryFormats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX)

    @JvmField
    val secondaryFormats: List<BarcodeFormat> = listOf(
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
        BarcodeFormat.ITF, BarcodeFormat.CODABAR
    )
}
