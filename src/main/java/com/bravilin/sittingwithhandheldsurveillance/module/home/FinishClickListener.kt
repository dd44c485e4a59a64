package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.view.View

class FinishClickListener(private val activity: ScanCodeActivity) : View.OnClickListener {
    /**
     * Any click closes the scanner without returning a result.
     */
    override fun onClick(v: View?) {
        activity.finish()
    }
}
