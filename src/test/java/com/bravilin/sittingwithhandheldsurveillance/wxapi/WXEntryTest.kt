/*
 * Checks that both WeChat callback activities finish as soon as they are created without any
 * intent.
 */
package com.bravilin.sittingwithhandheldsurveillance.wxapi

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryTest {
    @Test
    fun weChatEntriesFinish() {
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java).create().get().isFinishing)
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().isFinishing)
    }
}
