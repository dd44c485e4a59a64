package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/** A [BaseFragment] with a page view model. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    /**
     * The model the page's actions run their work through.
     */
    abstract fun pageViewModel(): VM
}
