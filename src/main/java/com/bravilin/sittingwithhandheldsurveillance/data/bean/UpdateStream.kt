package com.bravilin.sittingwithhandheldsurveillance.data.bean

import android.content.Context
import com.welsalia.common.NetUtil
import org.koin.core.context.GlobalContext

class UpdateStream {

    /**
     * Built with defaults whenever no values are passed; building one throws IllegalStateException
     * if Koin has not been started.
     */
    data class Req(
        val operateType:Int=1, // 操作类型，默认1
        val streamSize:Int=5, // 查询条数，默认5
        val appId: String= "YOUR_APP_ID", // appId
        // id of the signed-in user, read with the Context from the global Koin application
        val monitorAppUserId: Long? = NetUtil.currentUser(GlobalContext.get().get<Context>())?.id,
    )

}
