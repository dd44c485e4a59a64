/*
 * Shows a fixed failure toast on add-camera errors, discarding the throwable.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import com.welsalia.modulecommon.util.toast

class AddCameraFailureHandler(val model: HomeViewModel) {
    fun run(e: Throwable) {
        model.app.toast("添加摄像头失败，请稍后再试")
    }
}
