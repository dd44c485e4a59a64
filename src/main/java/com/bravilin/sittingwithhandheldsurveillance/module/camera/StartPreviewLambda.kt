/*
 * When invoked, starts the fragment's pusher preview in its binding's preview view.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

/**
 * 开启摄像头预览
 *
 */

class StartPreviewLambda(private val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            pusher.startPreview(mViewBinding.previewView)
        }
    }
}
