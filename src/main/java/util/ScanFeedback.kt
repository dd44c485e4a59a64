package util

import android.app.Activity
import android.content.Context
import android.os.Vibrator

/**
 * Tells the user that a code was read: a short vibration when [option] has the [VIBRATE] bit;
 * 0 does nothing.
 */
class ScanFeedback(private val activity: Activity, private val option: Int) {

    fun onScanned() {
        // Bit test: options 1 and 3 vibrate, 2 does not.
        if (option and VIBRATE != 0) {
            // Feedback never stops a scan: without the VIBRATE permission only the signal is lost.
            runCatching {
                @Suppress("DEPRECATION")
                (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(VIBRATE_MS)
            }
        }
    }

    companion object {
        const val VIBRATE = 1
        private const val VIBRATE_MS = 100L
    }
}
