/*
 * Keeps the paywall's 200 purchase notices in saved state, so a recreated page shows the same
 * list.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlin.random.Random

class VipViewModel(app: Application, savedStateHandle: SavedStateHandle) : AhzyVipViewModel(app) {

    // Randomly generated purchase notices
    @JvmField
    val purchaserList: MutableLiveData<List<String>> = savedStateHandle.getLiveData(
        "purchaserList",
        (0 until 200).map {
            "" + Random.nextInt(130, 200) + "XXXX" + Random.nextInt(1000, 10000) + "购买了" +
                    listOf("月度", "年度", "永久").random(Random) + "会员"
        }
    )
}
