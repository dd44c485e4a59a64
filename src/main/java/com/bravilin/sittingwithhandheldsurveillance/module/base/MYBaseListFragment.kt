package com.bravilin.sittingwithhandheldsurveillance.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    /**
     * Final, so every list screen sets the light status bar after the base setup.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { QMUIStatusBarHelper.setStatusBarLightMode(it) }
    }

}
