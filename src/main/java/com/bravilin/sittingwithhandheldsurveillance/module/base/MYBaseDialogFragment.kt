/*
 * Base for dialog fragments that inflate their binding through ViewBindingInflater, hand setup to
 * initViews, and show in a bare Dialog the user cannot close by back key or outside touch. The
 * fragment serves as its own CoroutineScope over a MainScope that onDetach cancels.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingInflater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    // 协程
    private val scope: CoroutineScope = MainScope()
    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    /**
     * The binding is assigned before initViews runs, so subclasses can use mViewBinding there.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mViewBinding = ViewBindingInflater.inflate(this, inflater, container)
        initViews()
        return mViewBinding.root
    }

    abstract fun initViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // 去除背景
            window!!.setBackgroundDrawable(null)
            // Clearing both the window and decor view backgrounds leaves only the inflated layout
            // visible.
            window!!.decorView.background = null

            // 不可以点外面取消
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // 禁用返回事件
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key so the dialog stays open; other keys
                    // return false and pass on.
                    true
                } else {
                    false
                }
            }
        }
    }

    final override fun onDetach() {
        super.onDetach()
        scope.cancel()
    }
}
