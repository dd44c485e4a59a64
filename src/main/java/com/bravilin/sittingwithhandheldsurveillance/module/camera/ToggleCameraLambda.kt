/*
 * If the button is unselected, starts the preview, registers the device in the background, and
 * then either pushes with the result or reports the failure. If it is selected, stops push and
 * preview and clears paused.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

/**
 * 切换摄像头
 *
 */
class ToggleCameraLambda(private val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            val btn = mViewBinding.cameraOpenClose
            val pushOn = btn.isSelected
            if (!pushOn) {
                // 开启摄像头 并显示出来
                fragment.pusher.startPreview(mViewBinding.previewView)
                val taskId = pageViewModel().execute { deviceRegistrationCoroutine() }
                taskId.onSuccess {
                    startPushCoroutine(fragment, it as String)
                }
                taskId.onError {
                    startPushErrorCoroutine(fragment, it)
                }
            } else {
                // 关闭摄像头
                fragment.pusher.stopPush()
                fragment.pusher.stopPreview()
                fragment.paused = false
            }
            // Passing the state from before the toggle flips the button: false gives the label 关闭
            // and selects it.
            btn.post(PushButtonRunnable(btn, pushOn))

        }
    }
}
