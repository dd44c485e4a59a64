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
import com.bravilin.sittingwithhandheldsurveillance.data.bean.UpdateStream
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityVipBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.core.context.GlobalContext

/**
 * Paywall screen built on AhzyVipFragment; the ActivityVipBinding casts assume c() inflated that
 * layout.
 */
class VipActivity : AhzyVipFragment() {

    override fun m(): BaseViewModel = vipViewModel

    override fun s(): Int = 17
    override fun t(): Int = 2131428056

    override fun u(): CheckedTextView = (c() as ActivityVipBinding).agreePolicy

    override fun v(): TextView = (c() as ActivityVipBinding).recheck

    override fun w(): RecyclerView = (c() as ActivityVipBinding).recyclerView

    /**
     * Returns true when a goods item with a positive reducedPrice exists and the close-notice
     * dialog is shown in its place; returns false when r is null or no price is above zero.
     */
    override fun j(): Boolean {
        val reducedPriceGoods =
            vipViewModel.r?.firstOrNull { (it.goodInfo.reducedPrice ?: 0.0) > 0.0 } ?: return false

        val dialog = com.rainy.dialog.b.a(ReducedPriceDialogBinder(this, reducedPriceGoods))

        dialog.k(this)

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        n?.setTitle("会员中心")

        val binding = c() as ActivityVipBinding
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
                (c() as ActivityVipBinding).wheel.wheelView.apply {
                    // The modulo wraps the last item back to 0. With 5 items, position 4 goes to
                    // 0. An itemCount of 0 would throw.
                    smoothScrollTo(
                        ((c() as ActivityVipBinding).wheel.wheelView.currentPosition + 1) % ((c() as ActivityVipBinding).wheel.wheelView.itemCount)
                    )
                }
            }
        }
    }

    override fun p(vipGoodRecyclerView: RecyclerView) {
        val spacingPx = QMUIDisplayHelper.dp2px(GlobalContext.get().get<Context>(), 10)
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(spacingPx, true))
    }

    /**
     * The stream update runs before the base handling, and super.B runs on both success and
     * failure, so the order result is never dropped.
     */
    override fun B(vipResp: OrderStatusWithOutTokenResp?) {
        val coroutine = vipViewModel.d {
            GlobalContext.get().get<api.UpdateService>().updateStream(UpdateStream.Req())
        }
        coroutine.d {
            super.B(vipResp)
        }
        coroutine.c {
            super.B(vipResp)
            // On failure, the error is also passed on after the base handling.
            logging.ExceptionLogger.log(it)
        }
    }

    val vipViewModel: VipViewModel by stateViewModel()
}
