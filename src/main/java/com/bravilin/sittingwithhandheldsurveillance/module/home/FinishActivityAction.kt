/*
 * Callable that finishes the activity hosting the bound dialog; requireActivity throws if the
 * dialog is not attached to one.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.rainy.dialog.CommonBindDialog

class FinishActivityAction(private val bindDialog: CommonBindDialog<DialogNoVipCountBinding>) :
    () -> Unit {
    override fun invoke() {
        bindDialog.requireActivity().finish()
    }
}
