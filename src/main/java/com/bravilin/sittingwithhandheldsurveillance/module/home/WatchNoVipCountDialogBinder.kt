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
        // screen; the dialog's dismiss action then closes the watch screen behind it.
        binding.mainContent.setOnClickListener(BuyClickListener(bindDialog, activity))
        // Close dismisses the dialog, and its dismiss action closes the watch screen too.
        binding.close.setOnClickListener {
            bindDialog.dismissAllowingStateLoss()
        }
    }
}
