/*
 * Shows a failure toast if the fragment still has an activity, then logs the throwable.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import com.welsalia.modulecommon.util.toast
import logging.ExceptionLogger

fun startPushErrorCoroutine(fragment: CameraFragment, e: Throwable) {
    fragment.activity?.toast("开启摄像头失败")
    ExceptionLogger.log(e)
}
