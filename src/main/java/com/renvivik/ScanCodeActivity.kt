package com.renvivik

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.yxing.R
import com.google.zxing.Result
import future.AsyncFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import listener.OnScancodeListener
import scan.CameraStartTask
import scan.ResultClickListener
import scan.ScanCodeModel
import scan.ScanModel
import scan.ScanResultTask

/**
 * Scans codes with the back camera. Started with a [ScanModel] in the extra "model"; finishes with
 * RESULT_OK and the decoded text in the extra "code".
 */
open class ScanCodeActivity : AppCompatActivity() {
    lateinit var preview: Preview
    lateinit var imageAnalyzer: ImageAnalysis
    var analyzer: ScanCodeAnalyzer? = null
    lateinit var cameraExecutor: ExecutorService
    /**
     * Portrait size, 1080 wide by 1920 high.
     */
    var resolutionSize = Size(1080, 1920)
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    lateinit var camera: Camera
    lateinit var cameraControl: CameraControl
    lateinit var cameraInfo: CameraInfo

    /**
     * Only views that are found are cached; a missing id is looked up again on every call.
     */
    private val viewCache = HashMap<Int, View>()

    // Without the camera permission there is nothing to scan, so a refusal closes the scanner.
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else finish()
    }

    /** The layout; it must hold a PreviewView with the id pvCamera. */
    open fun layoutId(): Int = R.layout.activity_scan_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // Without the extra, a default ScanModel is used.
        val scanModel = intent.getParcelableExtra<ScanModel>("model") ?: ScanModel()
        // One thread analyses frames in order, off the main thread; it is shut down in onDestroy.
        cameraExecutor = Executors.newSingleThreadExecutor()
        analyzer = ScanCodeAnalyzer(this, ScanCodeModel(feedbackEnabled = scanModel.enabled), null, ScanResultListener(this))
        // The camera starts only from the permission callback, which also fires at once when the
        // permission is already granted.
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    /** Binds the camera once the provider is ready, on the main thread. */
    fun startCamera() {
        val future = AsyncFuture(ProcessCameraProvider.getInstance(this))
        // The rotation is read here on the main thread and handed to the bind task.
        @Suppress("DEPRECATION")
        val rotation = windowManager.defaultDisplay.rotation
        future.addListener(CameraStartTask(future, this, rotation), ContextCompat.getMainExecutor(this))
    }

    fun findCachedViewById(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /** Called once the camera is bound; for subclasses. */
    open fun afterCameraStart() {
    }

    open fun onSingleResult(result: Result) {
        // The caller reads the decoded text from the extra code.
        setResult(RESULT_OK, Intent().putExtra("code", result.text))
        finish()
    }

    /**
     * Shows the decoded frame with a numbered marker on each code; tapping a marker returns that
     * code.
     */
    open fun onMultiResult(bitmap: Bitmap, results: Array<Result>, size: Size) {
        val overlay = FrameLayout(this)
        overlay.setBackgroundColor(Color.BLACK)
        overlay.addView(ImageView(this).apply {
            // FIT_XY stretches the frame to the overlay, so x and y scale separately, as the
            // markers do below.
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(bitmap)
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The overlay is added on top of the content, covering the preview.
        addContentView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // 48 dp in pixels; a density of 2.75 gives 132.
        val markerSize = (48 * resources.displayMetrics.density).toInt()
        // Posted so the overlay is laid out; before that its width and height are 0.
        overlay.post {
            // Frame pixels to overlay pixels: an overlay 1080 wide over a frame 720 wide gives
            // scaleX 1.5.
            val scaleX = overlay.width.toFloat() / size.width
            val scaleY = overlay.height.toFloat() / size.height
            results.forEachIndexed { index, result ->
                val points = result.resultPoints?.filterNotNull().orEmpty()
                // A result without points is placed at the top, one marker per row.
                val centerX = if (points.isEmpty()) size.width / 2f else points.map { it.x }.average().toFloat()
                // Divided by scaleY so that after scaling, marker n sits n marker heights down:
                // the first at 48 dp.
                val centerY = if (points.isEmpty()) markerSize * (index + 1f) / scaleY else points.map { it.y }.average().toFloat()
                val marker = TextView(this).apply {
                    text = (index + 1).toString()
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5))
                    // Each marker returns its own result when tapped.
                    setOnClickListener(ResultClickListener(this@ScanCodeActivity, result))
                }
                overlay.addView(marker, FrameLayout.LayoutParams(markerSize, markerSize))
                // Shifted by half the marker to center it on the code: centerX 200, scaleX 1.5 and
                // size 132 give x = 300 - 66 = 234.
                marker.x = centerX * scaleX - markerSize / 2f
                marker.y = centerY * scaleY - markerSize / 2f
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets a running analysis finish but takes no new frames.
        cameraExecutor.shutdown()
    }

    /** Hands the analyzer's results, which arrive on the analysis thread, to the UI thread. */
    class ScanResultListener(private val activity: ScanCodeActivity) : OnScancodeListener {
        override fun onScanResult(result: Result) {
            // runOnUiThread runs at once when already on the UI thread, else it posts.
            activity.runOnUiThread { activity.onSingleResult(result) }
        }

        override fun onMultiScanResult(bitmap: Bitmap, results: Array<Result>, size: Size) {
            // Results, frame and size are handed to the task together and shown on the UI thread.
            activity.runOnUiThread(ScanResultTask(results, activity, bitmap, size))
        }
    }
}
