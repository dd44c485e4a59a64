/*
 * Holds the request and response shapes for a stream usage calculation; Req fills its default app
 * id and user id when it is constructed.
 */
package com.bravilin.sittingwithhandheldsurveillance.data.bean

import android.content.Context
import com.welsalia.common.NetUtil
import org.koin.core.context.GlobalContext

class CalcStream {
    /**
     * Building Req with defaults needs Koin started, because it reads the global Context;
     * monitorAppUserId is null when no user is found.
     */
    data class Req(
        val cameraDevice: String,
        val appId: String = "YOUR_APP_ID",
        val monitorAppUserId: Long? = NetUtil.getUser(GlobalContext.get().get<Context>())?.id,
    )

    data class Resp(
        val lastUsedStream: Long,
        val lastUsedTraffic: Long,
        val leftStream: Long,
        val overflowFlag: Boolean,
        val totalFlow: Long,
        val totalUsedStream: Long
    )
}
