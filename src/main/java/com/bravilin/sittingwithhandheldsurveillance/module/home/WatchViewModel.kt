/*
 * Holds the watch page's state: the Camera from the page arguments, read through SavedStateHandle
 * under WatchActivity.KEY_CAMERA, and the injected UpdateService.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.UpdateService
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseViewModel

/**
 * WatchActivity's stateViewModel builds savedStateHandle from requireArguments().
 */
class WatchViewModel(
    app: Application, savedStateHandle: SavedStateHandle, val updateService: UpdateService
) : MYBaseViewModel(app) {

    /** The watched camera, from the arguments WatchActivity.launch gives the page. */
    val camera: MutableLiveData<Camera> = savedStateHandle.getLiveData(WatchActivity.KEY_CAMERA)
}
