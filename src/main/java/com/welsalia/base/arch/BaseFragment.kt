package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bravilin.sittingwithhandheldsurveillance.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.util.ViewBindingInflater

/** Fragment whose binding is inflated from its type argument [VB]. */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    /** The page's top bar, if its layout has one; it gets a back button (id back). */
    var mTopBar: QMUITopBar? = null

    /** True: the page lays out under the status bar. */
    open fun isFullScreen(): Boolean = false

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /**
     * Subclasses whose binding is not the inferred type override this.
     */
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingInflater.inflate(this, inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = createBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first QMUITopBar in a depth-first search of the view tree, the root included.
        mTopBar = findTopBar(view)
        mTopBar?.addLeftBackImageButton()?.apply {
            id = R.id.back
            // Goes through the dispatcher so registered back callbacks run before the default
            // back.
            setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        // A full-screen page draws under the system bars; others are padded for them.
        view.fitsSystemWindows = !isFullScreen()
        // Runs last, after the top bar and window fitting are set up.
        initView(view, savedInstanceState)
    }

    private fun findTopBar(view: View): QMUITopBar? {
        if (view is QMUITopBar) return view
        if (view is ViewGroup) {
            for (k in 0 until view.childCount) findTopBar(view.getChildAt(k))?.let { return it }
        }
        return null
    }
}
