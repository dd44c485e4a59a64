/*
 * After a camera is added, shows a success toast, then reloads the cameras in the view model's
 * scope and publishes them to cameraList.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import androidx.lifecycle.viewModelScope
import com.welsalia.modulecommon.util.toast
import kotlinx.coroutines.launch

class AddCameraSuccessHandler(val model: HomeViewModel) {
    fun run() {
        model.app.toast("添加成功")
        model.viewModelScope.launch {
            model.cameraList.value = HomeViewModel.loadCameras(model)
        }
    }
}
