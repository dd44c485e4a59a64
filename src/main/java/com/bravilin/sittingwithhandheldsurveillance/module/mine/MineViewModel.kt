/*
 * Adds expireLabel, derived from the user LiveData r, which turns an active member's server expiry
 * time into display text.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Application
import androidx.lifecycle.map
import com.welsalia.common.module.mine.AhzyMineViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    // 扩展出有效期显示
    val expireLabel = r.map { user ->
        if (user?.mStatus == true) {
            // expireTime must be non-null and begin with this pattern, otherwise !! or parse
            // throws.
            val serverTemplate = "yyyy-MM-dd HH:mm:ss"
            // The Chinese prefix contains no ASCII pattern letters, so it is copied literally.
            // Seconds are dropped.
            val clientTemplate = "有效期至：yyyy/MM/dd HH:mm"

            SimpleDateFormat(serverTemplate, Locale.CHINA).parse(user.expireTime!!)?.let {
                SimpleDateFormat(
                    clientTemplate,
                    Locale.CHINA
                ).format(it)
            }
        } else {
            // A null user or a false status gives null.
            null
        }
    }

}
