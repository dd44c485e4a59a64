/*
 * Click handler that passes its single stored scan result to the activity's onSingleResult.
 */
package scan

import android.view.View
import com.google.zxing.Result
import com.renvivik.ScanCodeActivity

class ResultClickListener(
    private val activity: ScanCodeActivity, private val result: Result
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onSingleResult(result)
    }
}
