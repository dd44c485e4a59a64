/*
 * Takes the result of the camera-naming screen. When the result is RESULT_OK and carries a
 * non-empty name extra, it passes that name to AddDeviceAction, which binds the device.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Hands the name typed in CameraNameActivity to [onInputDeviceName]; a cancel hands nothing. */
class InputNameResultCallback(private val onInputDeviceName: AddDeviceAction) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing data intent and a missing extra both give null, and the name is then dropped.
        val name = result.data?.getStringExtra(CameraNameClickListener.KEY_NAME)
        if (!name.isNullOrEmpty()) onInputDeviceName(name)
    }
}
