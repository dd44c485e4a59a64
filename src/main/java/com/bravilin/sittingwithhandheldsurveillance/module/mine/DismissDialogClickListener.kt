/*
 * Click listener that dismisses the held dialog through dismissAllowingStateLoss, whatever view
 * was clicked.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.view.View

class DismissDialogClickListener(val dialog: HomeVipDialogMain) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
