// Stand-in for the com.rainy.dialog library: a DialogFragment that inflates its layout through data binding.
package com.rainy.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog whose content is the layout [layoutResId] (alias [E]). After the view exists, [D] gets
 * the binding and the dialog; [actionListener] is set on the content's root view.
 */
open class CommonBindDialog<T : ViewDataBinding> : DialogFragment() {

    var layoutResId: Int = 0
    var E: Int
        get() = layoutResId
        set(value) {
            layoutResId = value
        }

    /** Called once the view is created, with the binding and the dialog. */
    var D: ((T, Dialog) -> Unit)? = null

    /** Click listener of the dialog's content (the whole layout is the action). */
    var actionListener: View.OnClickListener? = null

    /** Window width, used as given when [A] is 2. */
    var t: Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** Run whenever the dialog is dismissed. */
    var dismissAction: (() -> Unit)? = null

    /** Width mode: 2 uses [t]; anything else takes 80% of the screen width. */
    var A: Int = 0

    private var canceledOnTouchOutside = true

    var binding: T? = null
        private set

    fun setDialogCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun g(cancelable: Boolean) = setDialogCancelable(cancelable)

    fun c(cancel: Boolean) {
        canceledOnTouchOutside = cancel
        dialog?.setCanceledOnTouchOutside(cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A layout that is not a data-binding layout has no binding: it is inflated plainly.
        val bound: T? = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding = bound
        return bound?.root ?: inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionListener?.let { view.setOnClickListener(it) }
        val bound = binding
        if (bound != null) {
            D?.invoke(bound, requireDialog())
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = if (A == 2) t else (resources.displayMetrics.widthPixels * 0.8f).toInt()
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    /** Shows the dialog over [fragment], in its child fragment manager. */
    fun k(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }
}

/** Builds a dialog and lets [block] configure it. */
fun <T : ViewDataBinding> bindDialog(block: CommonBindDialog<T>.() -> Unit): CommonBindDialog<T> =
    CommonBindDialog<T>().apply(block)

object b {
    fun <T : ViewDataBinding> a(block: (CommonBindDialog<T>) -> Unit): CommonBindDialog<T> = bindDialog(block)
}
