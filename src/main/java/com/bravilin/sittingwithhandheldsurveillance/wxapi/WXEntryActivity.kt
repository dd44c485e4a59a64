/*
 * Entry activity with no layout and no fields: onCreate hands the launched activity to
 * WeChatEntryHandler and to WeChatEntry.close.
 */
package com.bravilin.sittingwithhandheldsurveillance.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatEntry
import wechat.WeChatEntryHandler

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WeChatEntryHandler receives this launch before WeChatEntry.close is called.
        WeChatEntryHandler.handle(this)
        WeChatEntry.close(this)
    }
}
