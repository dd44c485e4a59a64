package com.bravilin.sittingwithhandheldsurveillance.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.e_2
import wechat.WeChatEntryHandler

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WeChatEntryHandler receives this launch before e_2.a is called.
        WeChatEntryHandler.handle(this)
        com.welsalia.wechatloginpay.e_2.a(this)
    }
}
