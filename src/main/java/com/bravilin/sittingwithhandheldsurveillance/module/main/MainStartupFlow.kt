/*
 * Runs the main screen's startup steps in order as a chain of flows: an optional VIP dialog, an
 * optional interstitial ad load, then an optional dialog driven by a server response. Each step
 * moves on by emitting one value. The dialog steps are callbackFlows that emit only when a button
 * is clicked. isUserLoaded, set by either buy handler, is shared with the last step and makes it
 * skip its dialog.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.UpdateService
import com.welsalia.common.NetUtil
import com.welsalia.common.util.FeatureSwitches
import com.welsalia.topon.module.interstitial.InterstitialAdManager
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.StreamDetail
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialogMain
import com.rainy.dialog.bindDialog
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class MainStartupFlow(private val activity: MainActivity) {

    suspend fun run() {
        flowOf(1).flatMapConcat {
            callbackFlow<Int> {
                // If the switch is off or the user is already checked, 1 is sent at once and no
                // dialog is shown.
                if (FeatureSwitches.isEnabled("home_show_vip_dialog") && !activity.isUserChecked) {
                    activity.lifecycleScope.launch {
                        val inst = HomeVipDialogMain()
                        // requireView only works once the fragment has its view, so the listeners
                        // are attached after the dialog reaches the started state.
                        inst.lifecycleScope.launchWhenStarted {
                            inst.requireView().findViewById<View>(R.id.btn_buy).setOnClickListener {
                                BuyActivity.start(activity)
                                inst.dismissAllowingStateLoss()

                                activity.isUserLoaded  = true
                                // The buy button and the close button both move the chain on.
                                channel.trySendBlocking(1)
                            }
                            // The close listener gets this producer scope so it can emit too.
                            inst.requireView().findViewById<View>(R.id.close)
                                .setOnClickListener(VipDialogClickListener(inst, this@callbackFlow, activity))
                        }

                        inst.show(activity.supportFragmentManager, "HomeVipDialogMain")
                    }
                } else {
                    trySendBlocking(1)
                }

                // callbackFlow requires awaitClose to keep the producer open until the collector
                // stops.
                awaitClose()
            }

        }.flatMapConcat {
            // The ad load is not awaited; flowOf(1) below moves the chain on right away.
            if (FeatureSwitches.isEnabled("home_show_inter")) {
                InterstitialAdManager.loadAd(activity, "your_interstitial_placement_id")
            }

            flowOf(1)
        }.flatMapConcat {
            // vip不弹
            if (FeatureSwitches.isVipUser()) {
                return@flatMapConcat flowOf(1)
            }

            // A purchase started from the first dialog skips the startup dialog.
            if (activity.isUserLoaded) {
                return@flatMapConcat flowOf(1)
            }

            if (!NetUtil.isNetworkAvailable(activity)) {
                return@flatMapConcat flowOf(1)
            }

            // Any exception from this call ends the whole chain.
            val resp: StreamDetail.Resp = GlobalContext.get().get<UpdateService>().getStreamDetail()

            if (resp.overflowFlag) {
                callbackFlow<Int> {
                    bindDialog<ViewDataBinding> {
                        layoutResId = R.layout.dialog_startup
                        // Only BuyClickListener sends into this flow, so the chain waits for that
                        // click.
                        actionListener = BuyClickListener(this@MainStartupFlow.activity, this, this@callbackFlow)
                        setDialogCancelable(false)
                    }.show(activity)
                    awaitClose()
                }
            } else {
                flowOf(1)
            }

        }.collect(IgnoringCollector())
    }

    /**
     * Values carry no data; collecting only drives the chain.
     */
    private class IgnoringCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // ignore value
        }
    }
}
