/*
 * Supplies the setup step for a bound dialog. When invoked, it starts a countdown coroutine and
 * passes the same closeTime LiveData to VipCloseDialogBinder, along with the dialog and the goods,
 * so both work from one shared instance. It then sets the dialog's layout and other properties.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.data.bean.GoodInfoWrap
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Configures the reduced-price offer dialog opened from [VipActivity].
 */
class ReducedPriceDialogBinder(
    private val activity: VipActivity,
    private val reducedPriceGoods: GoodInfoWrap
) : (CommonBindDialog<DialogVipCloseNoticeBinding>) -> Unit {
    override fun invoke(dsl: CommonBindDialog<DialogVipCloseNoticeBinding>) {
        val closeTime = MutableLiveData<Date>(Date(-28_800_000L))
        // Launched in the activity's lifecycleScope, so the ticker is cancelled when the activity
        // is destroyed; nothing in this method stops it earlier.
        activity.lifecycleScope.launch {
            CountdownTicker(closeTime).tick()
        }

        dsl.E = R.layout.dialog_vip_close_notice
        dsl.D = VipCloseDialogBinder(activity, reducedPriceGoods, closeTime, dsl)
        dsl.g(false)
        dsl.c(false)
        dsl.t = WindowManager.LayoutParams.WRAP_CONTENT
        dsl.A = 2
    }
}
