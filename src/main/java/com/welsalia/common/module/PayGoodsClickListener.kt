package com.welsalia.common.module

import android.view.View
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipFragment

/** Click that pays for [goods] on [fragment]'s VIP page; [mode] names the caller (1: retention dialog). */
class PayGoodsClickListener(private val fragment: AhzyVipFragment, private val goods: GoodInfoWrap, private val mode: Int) :
    View.OnClickListener {
    /**
     * Pays through the fragment, so the agree box check still applies.
     */
    override fun onClick(v: View) = fragment.pay(goods)
}
