/*
 * Checks two helpers of the live SDK's log reporting: LogParams.getProtocolName, which picks a
 * protocol label from the live mode and the URL, and ErrorReportParams.buildErrorParams, which
 * turns an error into report fields.
 */
package com.alivc.live.biz.logreport.core

import com.alivc.live.annotations.AlivcLiveMode.AlivcLiveBasicMode
import com.alivc.live.annotations.AlivcLiveMode.AlivcLiveInteractiveMode
import com.alivc.live.biz.logreport.ErrorReportParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the live SDK's log reports put into their parameters. */
@RunWith(RobolectricTestRunner::class)
class LogReportRulesTest {

    @Test
    fun protocolNameFollowsTheModeAndTheUrlScheme() {
        val cases = listOf(
            Triple(AlivcLiveBasicMode, null, "none"),
            Triple(AlivcLiveInteractiveMode, "", "none"),
            Triple(AlivcLiveBasicMode, "RTMP://host/app/stream", "rtmp"),
            Triple(AlivcLiveBasicMode, "artc://host/push/1", "rts"),
            Triple(AlivcLiveBasicMode, "http://host/rtmp://x", "none"),
            Triple(AlivcLiveInteractiveMode, "ARTC://live.aliyun.com/push/1", "rtc"),
            Triple(AlivcLiveInteractiveMode, "artc://live.aliyun.com/play/1", "rtc_opus"),
            Triple(AlivcLiveInteractiveMode, "rtmp://host/app/stream", "rtc_opus"),
        )
        // The message names the failing row.
        for ((mode, url, protocol) in cases) assertEquals("$mode $url", protocol, LogParams.getProtocolName(mode, url))
    }

    @Test
    fun errorCodeIsSentAsHexAndAMissingMessageAsText() {
        // 255 is sent as lowercase hex 0xff, and a null message as the text null rather than a
        // missing field.
        val params = ErrorReportParams.buildErrorParams(ErrorReportParams.ErrorInfo().apply { errorCode = 255; errorMsg = null })
        assertEquals("0xff", params["error_code"])
        assertEquals("null", params["error_msg"])
        // -1 comes out as sixteen f digits, its 64-bit two's-complement form.
        val negative = ErrorReportParams.buildErrorParams(ErrorReportParams.ErrorInfo().apply { errorCode = -1 })
        assertEquals("0xffffffffffffffff", negative["error_code"])
    }
}
