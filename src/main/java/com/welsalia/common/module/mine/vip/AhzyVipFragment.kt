package com.welsalia.common.module.mine.vip

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.Billing
import com.bravilin.sittingwithhandheldsurveillance.BR
import com.bravilin.sittingwithhandheldsurveillance.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.NetUtil
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.data.bean.PayChannel

/**
 * The VIP page (activity_vip): goods in [goodsList] from rows of layout [goodsItemLayout], the pay
 * channel, and pay, which needs the agree box [agreePolicyBox] checked.
 */
abstract class AhzyVipFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /** Binding variable id under which the page's view model is bound. */
    abstract fun viewModelVariableId(): Int

    /** Layout of one goods row. */
    abstract fun goodsItemLayout(): Int

    /** The agree-policy box. */
    abstract fun agreePolicyBox(): CheckedTextView

    /** Re-queries the last order. */
    abstract fun recheckButton(): TextView

    /** The goods list. */
    abstract fun goodsList(): RecyclerView

    /** Back / close: true when handled (the page stays), false to close the page. */
    open fun handleClose(): Boolean = false

    /** Decorates the goods list. */
    open fun decorateGoodsList(vipGoodRecyclerView: RecyclerView) {}

    /** The last order placed here. */
    var orderNo: String? = null
        private set

    /**
     * Throws unless pageViewModel returns an AhzyVipViewModel.
     */
    private val vm: AhzyVipViewModel get() = pageViewModel() as AhzyVipViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.activity_vip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page layout binds the view model under the id the subclass gives.
        mViewBinding.setVariable(viewModelVariableId(), pageViewModel())
        goodsList().layoutManager = GridLayoutManager(requireContext(), 3)
        // Called after the layout manager is set, so a grid decoration reads span count 3.
        decorateGoodsList(goodsList())
        val adapter = GoodsAdapter()
        goodsList().adapter = adapter
        // A new pick redraws every row to move the selected state.
        vm.selectedGood.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // CheckedTextView does not toggle on a click by itself.
        agreePolicyBox().setOnClickListener { agreePolicyBox().toggle() }
        // Asks again for the last order. With no order yet the number passed is null.
        recheckButton().setOnClickListener { onOrderStatus(Billing.orderStatus(orderNo)) }
        mTopBar?.findViewById<View?>(R.id.back)?.setOnClickListener { close() }
        // Tied to the view lifecycle, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close()
        })
    }

    private fun close() {
        // When handleClose returns false, the whole host activity finishes.
        if (!handleClose()) requireActivity().finish()
    }

    /** Pays for the selected goods with the selected channel. */
    fun onPayClick(view: View) {
        // With nothing selected, no payment starts.
        vm.selectedGood.value?.let { pay(it) }
    }

    /** Pays for [goods]; refused unless the agree box is checked. */
    fun pay(goods: GoodInfoWrap) {
        // The goods become the pick before the agree check, even if paying is then refused.
        vm.selectedGood.value = goods
        // A refused order returns here and leaves the previous orderNo as it was.
        orderNo = payVip(goods, vm, agreePolicyBox().isChecked) ?: return
        onOrderStatus(Billing.orderStatus(orderNo))
    }

    /** The order's status: a paid order refreshes the user and closes the page. */
    open fun onOrderStatus(vipResp: OrderStatusWithOutTokenResp?) {
        // A detached fragment drops the result without a toast.
        val context = context ?: return
        // A paid order finishes the host activity.
        if (showOrderResult(context, vipResp)) activity?.finish()
    }

    private inner class GoodsAdapter : RecyclerView.Adapter<GoodsAdapter.Holder>() {
        inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * No goods list gives an empty grid.
         */
        override fun getItemCount() = vm.goods?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), goodsItemLayout(), parent, false))

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Safe because getItemCount is 0 when goods is null.
            val goods = vm.goods!![position]
            holder.binding.setVariable(BR.item, goods)
            // Data class equality: a row is selected when its goods equal the pick.
            holder.binding.root.isSelected = goods == vm.selectedGood.value
            // Setting the pick triggers the observer, which redraws all rows.
            holder.binding.root.setOnClickListener { vm.selectedGood.value = goods }
            holder.binding.executePendingBindings()
        }
    }
}

/**
 * Orders [goods] through the pay channel [vm] holds, and answers the order number; refused (null)
 * unless the user [agreed] to the membership terms.
 */
fun Fragment.payVip(goods: GoodInfoWrap, vm: AhzyVipViewModel, agreed: Boolean): String? {
    if (!agreed) {
        Toast.makeText(requireContext(), "请先阅读并同意会员协议", Toast.LENGTH_SHORT).show()
        return null
    }
    // With no channel chosen, HUIFU_WEPAY is used.
    val channel = vm.payChannel.value ?: PayChannel.HUIFU_WEPAY
    // When signed out, a null user id is passed to pay.
    return Billing.pay(requireActivity(), channel, goods.goodInfo, NetUtil.getUser(requireContext())?.id)
}

/** Tells the user how the order ended; a paid order refreshes the user. Answers whether it was paid. */
fun showOrderResult(context: Context, vipResp: OrderStatusWithOutTokenResp?): Boolean {
    val paid = vipResp?.paid == true
    // Refreshed before the toast, so the new VIP state is published at once.
    if (paid) NetUtil.refreshUser(context)
    Toast.makeText(context, if (paid) "支付成功" else "支付未完成", Toast.LENGTH_SHORT).show()
    return paid
}
