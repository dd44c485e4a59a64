package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Dialog
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog

class WatchNoVipCountDialogBinder(
    private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>,
    private val activity: WatchActivity
) : (DialogNoVipCountBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogNoVipCountBinding, dialog: Dialog) {
        // Purchase tap reuses BuyClickListener, which dismisses the dialog and opens the purchase
        // screen.
        binding.mainContent.setOnClickListener(BuyClickListener(bindDialog, activity))
        // Close only dismisses the dialog; the watch screen stays open.
        binding.close.setOnClickListener {
            bindDialog.dismissAllowingStateLoss()
        }
    }
}
