package ui

import com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Window set-up of the main screen, the same status bar as MYBaseActivity. */
fun MainActivity.initMainLayout() {
    // The same two calls, in the same order, as ActivityInitializer.initialize.
    QMUIStatusBarHelper.translucent(this)
    QMUIStatusBarHelper.setStatusBarLightMode(this)
}
