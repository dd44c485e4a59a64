/*
 * Labels the push button from the flag and selects it only when the flag is false.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.widget.TextView

class PushButtonRunnable(
    private val pushButton: TextView,
    private val pushOn: Boolean
) : Runnable {
    override fun run() {
        pushButton.text = if (pushOn) "开启" else "关闭"
        pushButton.isSelected = !pushOn
    }
}
