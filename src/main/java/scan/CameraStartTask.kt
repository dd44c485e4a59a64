/*
 * Sets up CameraX for the scan screen. It takes the camera provider from the future and builds
 * preview and analysis use cases at the activity's resolution and the given rotation. It then
 * rebinds them to the activity's lifecycle and connects the preview view. Every result is stored
 * back into fields on the activity, and afterCameraStart runs only after binding succeeds.
 */
package scan

import android.annotation.SuppressLint
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.example.yxing.R
import com.renvivik.ScanCodeActivity
import future.AsyncFuture

class CameraStartTask(
    private val cameraProviderFuture: AsyncFuture<ProcessCameraProvider>,
    private val activity: ScanCodeActivity,
    private val rotation: Int
) : Runnable {

    @SuppressLint("UnsafeOptInUsageError")
    override fun run() {
        val cameraProvider = cameraProviderFuture.get()
        activity.preview = Preview.Builder()
            .setTargetResolution(activity.resolutionSize)
            .setTargetRotation(rotation)
            .build()

        activity.imageAnalyzer = ImageAnalysis.Builder()
            .setTargetResolution(activity.resolutionSize)
            .setTargetRotation(rotation)
            .build().apply {
                // With no analyzer on the activity, the analysis use case is still bound, but its
                // frames go to no handler.
                activity.analyzer?.let {
                    setAnalyzer(activity.cameraExecutor, it)
                }
            }
        // Apply declared configs to CameraX using the same lifecycle owner
        cameraProvider.unbindAll()
        try {
            // 绑定 preview 与 imageAnalyzer
            activity.camera = cameraProvider.bindToLifecycle(
                activity, activity.cameraSelector, activity.preview, activity.imageAnalyzer
            )
            // The surface provider is attached after binding and comes from the activity's cached
            // pvCamera view.
            activity.preview.setSurfaceProvider((activity.findCachedViewById(R.id.pvCamera) as PreviewView).surfaceProvider)
            activity.cameraControl = activity.camera.cameraControl
            activity.cameraInfo = activity.camera.cameraInfo
            // If binding throws, the exception is logged. This call is skipped and the camera
            // fields keep their earlier values.
            activity.afterCameraStart()

        } catch (exc: Exception) {
            // Failures are only logged; nothing is retried.
            Log.e("CameraStartTask", "Use case binding failed", exc)
        }
    }

}
