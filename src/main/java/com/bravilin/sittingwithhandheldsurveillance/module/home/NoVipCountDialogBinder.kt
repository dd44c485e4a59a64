/*
 * Wires the no-VIP-count dialog for the home fragment. Tapping the main content dismisses the
 * dialog and opens the purchase screen. Close only dismisses.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Dialog
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog

class NoVipCountDialogBinder(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>
) : (DialogNoVipCountBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogNoVipCountBinding, dialog: Dialog) {
        binding.mainContent.setOnClickListener {
            bindDialog.dismissAllowingStateLoss()
            // Started from the fragment's activity, which requireActivity demands is still
            // attached.
            BuyActivity.start(fragment.requireActivity())
        }
        binding.close.setOnClickListener {
            bindDialog.dismissAllowingStateLoss()
        }
    }
}
