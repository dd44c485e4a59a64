/*
 * When an activity result arrives for a camera, reports that camera's stream at the next whole
 * minute, unless the permission launch call returns true. The report runs in a new main-thread
 * coroutine scope. UpdateService is resolved only after the delay.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bravilin.sittingwithhandheldsurveillance.data.bean.CalcStream
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.ExceptionLogger
import org.koin.core.context.GlobalContext
import api.UpdateService

class CameraResultCallback(private val item: Camera) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        if (com.welsalia.common.util.cameraPermission.launch()) {
            return
        }
        // Waits until the start of the next minute before reporting the stream
        val c: Calendar = Calendar.getInstance()
        c.clear(Calendar.SECOND)
        c.clear(Calendar.MILLISECOND)
        c.add(Calendar.MINUTE, 1)
        // For example, at 10:15:42.300 the target is 10:16:00.000, so the delay is 17,700 ms.
        val duration = c.timeInMillis - System.currentTimeMillis()
        val scope = MainScope()
        scope.launch {
            delay(duration)
            // Fetched from the global Koin container, so Koin must be started before the delay
            // ends.
            val service = GlobalContext.get().get<UpdateService>()
            // A failed report is logged and not retried.
            try {
                service.calcStream(CalcStream.Req(item.deviceNumber))
            } catch (e: Exception) {
                ExceptionLogger.log(e)
            }
        }
    }
}
