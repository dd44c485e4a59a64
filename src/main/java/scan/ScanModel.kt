package scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the app asks of a scan session; passed to the scanner in the extra "model". */
@Parcelize
class ScanModel(var requestCode: Int = 0, var enabled: Boolean = false) : Parcelable
