/*
 * Starts a stream for the view model's current camera; the !! throws when none is set.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

class RequestStreamAction(private val activity: WatchActivity) {
    suspend fun run() = activity.viewModel().run {
        updateService.startStream(
            camera.value!!.deviceNumber,
            "YOUR_APP_SECRET",
            "RTS",
            ""
        )
    }
}
