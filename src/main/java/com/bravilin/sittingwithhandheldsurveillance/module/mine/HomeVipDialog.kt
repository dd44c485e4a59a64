package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import billing.Billing
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogHomeVipIncludeBinding
import com.welsalia.common.module.mine.vip.payVip
import com.welsalia.common.module.mine.vip.showOrderResult
import org.koin.androidx.viewmodel.ext.android.stateViewModel

/**
 * The goods and pay panel inside [HomeVipDialogMain]: it offers the reduced-price goods (else the
 * first) and pays for it as the VIP page does.
 */
class HomeVipDialog : Fragment() {

    val viewModel: VipViewModel by stateViewModel()

    lateinit var binding: DialogHomeVipIncludeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHomeVipIncludeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goods = viewModel.goods
        // Null counts as 0. For reduced prices null, 0.0, 9.9 the third is offered. Null or empty
        // goods leaves vm null, and pay then does nothing.
        binding.vm = goods?.firstOrNull { (it.goodInfo.reducedPrice ?: 0.0) > 0.0 } ?: goods?.firstOrNull()
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // CheckedTextView does not toggle itself on click.
        binding.agreePolicy.setOnClickListener { binding.agreePolicy.toggle() }
    }

    /** Pays for the offered goods; refused unless the agree box is checked. */
    fun onPayClick(view: View) {
        val goods = binding.vm ?: return
        // A null order number ends the click with nothing shown.
        val orderNo = payVip(goods, viewModel, binding.agreePolicy.isChecked) ?: return
        // The dialog closes only when showOrderResult returns true and this panel sits in a
        // HomeVipDialogMain.
        if (showOrderResult(requireContext(), Billing.orderStatus(orderNo))) {
            (parentFragment as? HomeVipDialogMain)?.dismissAllowingStateLoss()
        }
    }
}
