/*
 * Fills the close-notice dialog's binding with the reduced-price goods item and a shared countdown
 * date, and wires its two buttons. The binding uses the page's view lifecycle, so changes to the
 * time LiveData reach the dialog while that view lives.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.PayGoodsClickListener
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogVipCloseNoticeBinding
import com.rainy.dialog.CommonBindDialog
import java.util.Date

class VipCloseDialogBinder(
    private val activity: VipActivity,
    private val reducedPriceGoods: GoodInfoWrap,
    private val time: MutableLiveData<Date>,
    private val bindDialog: CommonBindDialog<DialogVipCloseNoticeBinding>
) : (DialogVipCloseNoticeBinding, Dialog) -> Unit {
    override fun invoke(
        binding: DialogVipCloseNoticeBinding,
        dialog: Dialog
    ) {
        binding.run {
            lifecycleOwner = activity.viewLifecycleOwner
            item = reducedPriceGoods
            // The left side is the binding variable. The qualified name picks the constructor's
            // LiveData.
            this.time = this@VipCloseDialogBinder.time
            // The dialog stands in for closing the page, so its close finishes the page too.
            close.setOnClickListener {
                bindDialog.dismissAllowingStateLoss()
                // requireActivity finishes the hosting activity, so the whole screen closes along
                // with the dialog.
                activity.requireActivity().finish()
            }
            // Pay now buys the reduced-price item directly through PayGoodsClickListener.
            payNow.setOnClickListener(PayGoodsClickListener(activity, reducedPriceGoods, 1))
        }
    }
}
