package com.bravilin.sittingwithhandheldsurveillance.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * Base for the tab pages, adding the light status bar to BaseVMFragment.
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Final, so every tab sets the light status bar after the base setup.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity is null once detached; then the status bar is left unchanged.
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }
}
