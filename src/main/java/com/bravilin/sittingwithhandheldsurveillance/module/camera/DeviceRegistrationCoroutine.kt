package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.content.Context
import com.welsalia.base.util.DeviceUtil
import di.KoinHolder
import service.UpdateService

suspend fun deviceRegistrationCoroutine(): Any? {
    // Both Koin lookups throw IllegalStateException when KoinHolder has no instance, so call this
    // only after Koin starts.
    val updateService = (
        KoinHolder.instance
            ?: throw IllegalStateException("KoinApplication has not been started")
        ).a.c().c(null, UpdateService::class, null) as UpdateService
    val androidId = DeviceUtil.getDeviceId(
        (
            KoinHolder.instance
                ?: throw IllegalStateException("KoinApplication has not been started")
            ).a.c().c(null, Context::class, null) as Context
    )
    // The caller casts this result to String and uses it to start the push.
    return updateService.register("YOUR_APP_KEY", androidId, "RTS")
}
