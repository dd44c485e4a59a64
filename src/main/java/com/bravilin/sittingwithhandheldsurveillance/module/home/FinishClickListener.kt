package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Activity
import android.view.View

class FinishClickListener(private val activity: Activity) : View.OnClickListener {
    /**
     * Any click closes the screen (scanner or name input) without returning a result.
     */
    override fun onClick(v: View?) {
        activity.finish()
    }
}
