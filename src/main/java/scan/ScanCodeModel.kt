package scan

import util.ScanFeedback

/** How the analyzer scans; [feedbackOption] holds the [ScanFeedback] bits. */
class ScanCodeModel(
    val feedbackOption: Int = ScanFeedback.VIBRATE,
    val feedbackEnabled: Boolean = false,
    val restrictToCropRect: Boolean = false,
    val multiCode: Boolean = false,
    val isContinuousScan: Boolean = false
)
