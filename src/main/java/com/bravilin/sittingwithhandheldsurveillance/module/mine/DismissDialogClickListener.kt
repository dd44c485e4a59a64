package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Dismisses allowing state loss, so a click after onSaveInstanceState does not throw.
 */
class DismissDialogClickListener(val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
