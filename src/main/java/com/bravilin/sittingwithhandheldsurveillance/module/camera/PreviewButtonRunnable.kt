/*
 * Sets a preview button's label from the screen flag, and selects the button only when that flag
 * is false.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.widget.TextView

class PreviewButtonRunnable(
    private val previewButton: TextView,
    private val screenOn: Boolean
) : Runnable {
    override fun run() {
        previewButton.text = if (screenOn) "开屏" else "熄屏"
        previewButton.isSelected = !screenOn
    }
}
