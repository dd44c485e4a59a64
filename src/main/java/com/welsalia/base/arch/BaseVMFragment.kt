package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/** A [BaseFragment] with a page view model. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract fun m(): VM
}

/** The page view model, for callers outside the fragment. */
val <VM : BaseViewModel> BaseVMFragment<*, VM>.viewModel: VM get() = m()
