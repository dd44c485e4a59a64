package listener

import android.graphics.Bitmap
import android.util.Size
import com.google.zxing.Result

/** Receives what the scan analyzer decodes; called on the analysis thread. */
interface OnScancodeListener {
    /**
     * One decoded code; keep the work short on the analysis thread.
     */
    fun onScanResult(result: Result)

    /** [bitmap] is the decoded frame, [size] its width and height. */
    fun onMultiScanResult(bitmap: Bitmap, results: Array<Result>, size: Size)
}
