package com.bravilin.sittingwithhandheldsurveillance.module.main

import api.UpdateService
import com.bravilin.sittingwithhandheldsurveillance.data.bean.UpdateStream
import org.koin.core.context.GlobalContext

/** Requests the update stream through the service registered in Koin. */
internal suspend fun `FetchUpdateStreamAction`(): Any? {
    // This fails with an error rather than returning null when Koin has not been started.
    val service = GlobalContext.get().get<UpdateService>()
    // The request always passes 0 as its only argument.
    return service.updateStream(UpdateStream.Req(0))
}
