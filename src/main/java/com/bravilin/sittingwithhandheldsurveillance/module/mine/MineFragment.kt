/*
 * Customizes the shared mine screen for this app by supplying the hooks that AhzyMineFragment
 * calls. It binds the layout to this fragment and its Koin-provided MineViewModel, hands the base
 * class that same view model, opens the VIP page on request, and supplies a membership TextView.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    /**
     * Koin resolves this lazily, so the binding, the view model and pageViewModel() all share one
     * instance.
     */
    private val viewModel by viewModel<MineViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first. The casts assume the inflated binding is a
        // FragmentMineBinding, and setting the lifecycle owner lets LiveData-backed bindings
        // refresh with this fragment.
        super.initView(view, savedInstanceState)
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = viewModel
    }

    // Opens the VIP page hosted in a FragmentAttachActivity
    override fun openVip() {
            ActivityLauncher(this).launch(
                VipActivity::class.java.name,
                FragmentAttachActivity::class.java,
                null
            )
    }

    /**
     * This is the same instance bound into the layout, so the base class and the layout observe
     * one state.
     */
    override fun pageViewModel(): BaseViewModel = viewModel

    /**
     * Each call builds a new TextView from the fragment context rather than one from the inflated
     * layout.
     */
    override fun membershipView(): TextView = TextView(requireContext())

}
