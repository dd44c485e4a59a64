package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import billing.Billing
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogHomeVipIncludeBinding
import com.welsalia.common.NetUtil
import com.welsalia.common.data.bean.PayChannel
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
        val goods = viewModel.r
        binding.vm = goods?.firstOrNull { (it.goodInfo.reducedPrice ?: 0.0) > 0.0 } ?: goods?.firstOrNull()
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.agreePolicy.setOnClickListener { binding.agreePolicy.toggle() }
    }

    /** Pays for the offered goods; refused unless the agree box is checked. */
    fun onPayClick(view: View) {
        val goods = binding.vm ?: return
        if (!binding.agreePolicy.isChecked) {
            Toast.makeText(requireContext(), "请先阅读并同意会员协议", Toast.LENGTH_SHORT).show()
            return
        }
        val channel = viewModel.payChannel.value ?: PayChannel.HUIFU_WEPAY
        val orderNo = Billing.pay(requireActivity(), channel, goods.goodInfo, NetUtil.getUser(requireContext())?.id)
        if (Billing.orderStatus(orderNo).paid) {
            NetUtil.refreshUser(requireContext())
            Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
            (parentFragment as? HomeVipDialogMain)?.dismissAllowingStateLoss()
        } else {
            Toast.makeText(requireContext(), "支付未完成", Toast.LENGTH_SHORT).show()
        }
    }
}
