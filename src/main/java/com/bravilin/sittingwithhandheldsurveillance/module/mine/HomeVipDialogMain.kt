package com.bravilin.sittingwithhandheldsurveillance.module.mine

import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogHomeVipBinding
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseDialogFragment

/** The VIP promotion dialog shown at start-up; its pay panel is [HomeVipDialog]. */
class HomeVipDialogMain : MYBaseDialogFragment<DialogHomeVipBinding>() {
    override fun initViews() {
        // Close dismisses the whole dialog, pay panel included.
        mViewBinding.close.setOnClickListener(DismissDialogClickListener(this))
    }
}
