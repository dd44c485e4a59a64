package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bravilin.sittingwithhandheldsurveillance.BR
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityBuyBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The buy page (activity_buy), hosted in a FragmentAttachActivity like [VipActivity]. Pay is the
 * base's onPayClick: it needs the agree box and goes through the billing stand-in.
 */
class BuyActivity : AhzyVipFragment() {

    private val buyViewModel: BuyViewModel by viewModel()

    /**
     * Cast from the base's binding; valid only after createBinding has run.
     */
    private val binding get() = mViewBinding as ActivityBuyBinding

    /**
     * attachToRoot false, because the fragment manager adds the view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ActivityBuyBinding.inflate(inflater, container, false)

    override fun pageViewModel(): BaseViewModel = buyViewModel

    /**
     * The layout variable the base sets to the page view model; item_buy is the layout of each
     * goods row.
     */
    override fun viewModelVariableId(): Int = BR.vm
    override fun goodsItemLayout(): Int = R.layout.item_buy

    override fun agreePolicyBox(): CheckedTextView = binding.agreePolicy

    // The buy page has no re-check button: the base's listener goes to a view that is not shown.
    override fun recheckButton(): TextView = TextView(requireContext())

    override fun goodsList(): RecyclerView = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page variable lets activity_buy's click bindings call this fragment.
        binding.page = this
        // Lets LiveData in the bindings update while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    companion object {
        /** Opens the buy page from an activity or a fragment. */
        fun start(from: Any) {
            // A from that is not a Fragment must be an Activity, else the cast throws
            // ClassCastException.
            val launcher = if (from is Fragment) ActivityLauncher(from) else ActivityLauncher(from as Activity)
            launcher.launch(BuyActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
    }
}
