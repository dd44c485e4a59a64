package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.bravilin.sittingwithhandheldsurveillance.BR
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.UpdateStream
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityVipBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext

/**
 * Paywall screen built on AhzyVipFragment; the ActivityVipBinding casts assume mViewBinding
 * inflated that layout.
 */
class VipActivity : AhzyVipFragment() {

    override fun pageViewModel(): BaseViewModel = vipViewModel

    override fun viewModelVariableId(): Int = BR.vm
    override fun goodsItemLayout(): Int = R.layout.item_vip_goods

    override fun agreePolicyBox(): CheckedTextView = (mViewBinding as ActivityVipBinding).agreePolicy

    override fun recheckButton(): TextView = (mViewBinding as ActivityVipBinding).recheck

    override fun goodsList(): RecyclerView = (mViewBinding as ActivityVipBinding).recyclerView

    /**
     * Returns true when a goods item with a positive reducedPrice exists and the close-notice
     * dialog is shown in its place; returns false when goods is null or no price is above zero.
     */
    override fun handleClose(): Boolean {
        val reducedPriceGoods =
            vipViewModel.goods?.firstOrNull { (it.goodInfo.reducedPrice ?: 0.0) > 0.0 } ?: return false

        val dialog = com.rainy.dialog.b.a(ReducedPriceDialogBinder(this, reducedPriceGoods))

        dialog.k(this)

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        mTopBar?.setTitle("会员中心")

        val binding = mViewBinding as ActivityVipBinding
        binding.vm = vipViewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        binding.wheel.apply {
            setDefaultPosition(2)
        }

        // Advance the wheel by one item every 3 seconds
        lifecycleScope.launchWhenResumed {
            // The loop is tied to lifecycleScope and only runs while resumed, so it pauses off
            // screen.
            while (true) {
                delay(3000)
                (mViewBinding as ActivityVipBinding).wheel.wheelView.apply {
                    // The modulo wraps the last item back to 0. With 5 items, position 4 goes to
                    // 0. An itemCount of 0 would throw.
                    smoothScrollTo(
                        ((mViewBinding as ActivityVipBinding).wheel.wheelView.currentPosition + 1) % ((mViewBinding as ActivityVipBinding).wheel.wheelView.itemCount)
                    )
                }
            }
        }
    }

    override fun decorateGoodsList(vipGoodRecyclerView: RecyclerView) {
        val spacingPx = QMUIDisplayHelper.dp2px(GlobalContext.get().get<Context>(), 10)
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(spacingPx, true))
    }

    /**
     * The stream update runs before the base handling, and super.onOrderStatus runs on both
     * success and failure, so the order result is never dropped.
     */
    override fun onOrderStatus(vipResp: OrderStatusWithOutTokenResp?) {
        val coroutine = vipViewModel.execute {
            GlobalContext.get().get<api.UpdateService>().updateStream(UpdateStream.Req())
        }
        coroutine.onSuccess {
            super.onOrderStatus(vipResp)
        }
        coroutine.onError {
            super.onOrderStatus(vipResp)
            // On failure, the error is also passed on after the base handling.
            logging.ExceptionLogger.log(it)
        }
    }

    val vipViewModel: VipViewModel by stateViewModel()
}
