/*
 * Click handler for a dialog's purchase view: it dismisses the dialog first, then opens the
 * purchase screen from the watch activity.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.view.View
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog

class BuyClickListener(
    private val dialog: CommonBindDialog<*>,
    private val activity: WatchActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        BuyActivity.start(activity)
    }
}
