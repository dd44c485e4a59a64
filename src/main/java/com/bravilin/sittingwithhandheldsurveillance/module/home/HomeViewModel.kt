/*
 * Keeps the home camera list in LiveData backed by SavedStateHandle and builds that list from
 * UpdateService.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.UpdateService
import com.welsalia.common.NetUtil
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseViewModel
import logging.ExceptionLogger

class HomeViewModel(
    app: Application, savedStateHandle: SavedStateHandle, val api: UpdateService
) : MYBaseViewModel(app) {

    /**
     * Under the "list" key the list survives process recreation. It has no value until a loaded
     * list is assigned.
     */
    val cameraList: MutableLiveData<List<Camera>> = savedStateHandle.getLiveData("list")

    companion object {
        // The result always ends with Camera.defaultAdd. With network, the API cameras come first,
        // so two cameras give three entries. When offline, or after a logged exception, the result
        // is that single entry.
        suspend fun loadCameras(model: HomeViewModel): List<Camera> {
            return if (NetUtil.isNetworkAvailable(model.app)) {
                try {
                    model.api.getCameras() + Camera.defaultAdd
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                    listOf(Camera.defaultAdd)
                }
            } else listOf(Camera.defaultAdd)
        }
    }
}
