/*
 * Holds camera page state; on construction it registers an "openStatus" LiveData in saved state,
 * defaulting to false when nothing is stored.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravilin.sittingwithhandheldsurveillance.module.base.MYBaseViewModel

class CameraViewModel(app: Application, savedStateHandle: SavedStateHandle) :
    MYBaseViewModel(app) {
    init {
        // 摄像头打开状态
        savedStateHandle.getLiveData("openStatus", false)
    }

}
