/*
 * Starts pushing on the fragment's pusher with the registration result.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

fun startPushCoroutine(fragment: CameraFragment, result: String) {
    // 注册好了，开始推流
    fragment.pusher.startPush(result)
}
