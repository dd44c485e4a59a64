/*
 * Holds the VIP page's state: goods from Billing read once at construction, the picked goods, and
 * the pay channel that payVip uses.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import billing.Billing
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel

open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /** The goods on sale. */
    var goods: List<GoodInfoWrap>? = Billing.goods().map { GoodInfoWrap(it) }

    /** The goods the user picked. */
    val selectedGood = MutableLiveData<GoodInfoWrap?>(goods?.firstOrNull())

    /**
     * A plain field, so Java and binding expressions read it directly. HUIFU_WEPAY is the default,
     * which payVip also assumes when the value is null.
     */
    @JvmField
    val payChannel: MutableLiveData<PayChannel> = MutableLiveData(PayChannel.HUIFU_WEPAY)

    /**
     * Must run on the main thread, because it sets value directly.
     */
    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }
}
