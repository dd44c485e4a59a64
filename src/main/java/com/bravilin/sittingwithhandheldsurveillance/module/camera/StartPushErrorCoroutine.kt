package com.bravilin.sittingwithhandheldsurveillance.module.camera

import com.welsalia.modulecommon.util.ToastUtil
import logging.ExceptionLogger

fun startPushErrorCoroutine(fragment: CameraFragment, e: Throwable) {
    // Skips the toast once the fragment is detached, but still logs the error.
    fragment.activity?.let { ToastUtil.show(it, "开启摄像头失败") }
    ExceptionLogger.instance.log(e)
}
