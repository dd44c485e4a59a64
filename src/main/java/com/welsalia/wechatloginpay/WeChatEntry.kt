package com.welsalia.wechatloginpay

import android.app.Activity

object WeChatEntry {
    /**
     * Closes a WeChat callback entry. Sign-in and pay answer in-process (their stand-ins have no
     * WeChat app), so the entry has no result to pass on.
     */
    fun close(activity: Activity) {
        // Finishes at once, so the entry never stays on screen.
        activity.finish()
    }
}
