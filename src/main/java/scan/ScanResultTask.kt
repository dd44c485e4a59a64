/*
 * Delivers decoded scan results to the activity, choosing the single-result or multi-result path
 * by count.
 */
package scan

import android.graphics.Bitmap
import android.util.Size
import com.google.zxing.Result
import com.renvivik.ScanCodeActivity

internal class ScanResultTask(
    private val results: Array<Result>,
    private val activity: ScanCodeActivity,
    private val resultBitmap: Bitmap,
    private val realSize: Size
) : Runnable {
    override fun run() {
        runCatching {
            // Exactly one result takes the single path; any other count, including zero or three,
            // goes to onMultiResult with the bitmap and size.
            if (results.size == 1) {
                activity.onSingleResult(results[0])

            } else {
                activity.onMultiResult(resultBitmap, results, realSize)
            }
        }.onFailure {
            // 处理失败时允许分析器继续识别
           activity.analyzer?.let {
                if (it.scanModel.isContinuousScan) {
                    it.finished = false
                }
            }
        }
    }
}
