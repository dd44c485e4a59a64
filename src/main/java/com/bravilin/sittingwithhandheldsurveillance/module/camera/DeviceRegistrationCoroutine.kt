package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.content.Context
import com.welsalia.base.util.DeviceUtil
import org.koin.core.context.GlobalContext
import api.UpdateService

suspend fun deviceRegistrationCoroutine(): Any? {
    // Both Koin lookups throw IllegalStateException when Koin has not been started, so call this
    // only after Koin starts.
    val updateService = GlobalContext.get().get<UpdateService>()
    val androidId = DeviceUtil.getDeviceId(GlobalContext.get().get<Context>())
    // The caller casts this result to String and uses it to start the push.
    return updateService.register("YOUR_APP_KEY", androidId, "RTS")
}
