/*
 * Handles the buy button of a startup dialog: it opens the purchase screen, dismisses the dialog
 * and lets the waiting flow go on.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.view.View
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class BuyClickListener(
    private val activity: MainActivity,
    private val dialog: CommonBindDialog<*>,
    private val scope: ProducerScope<Int>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BuyActivity.start(activity)
        dialog.dismissAllowingStateLoss()

        // This flag makes the startup flow's last step skip its dialog; the 1 sent below resumes
        // that flow.
        activity.isUserLoaded = true
        scope.trySendBlocking(1)
    }
}
