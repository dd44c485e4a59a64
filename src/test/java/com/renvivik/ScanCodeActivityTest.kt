/*
 * Tests the QR scanner by building YUV_420_888 frames around QR bitmaps and pushing them through
 * ProcessCameraProvider.deliverFrame, which must accept each one. Before each test the backend is
 * started and camera permission granted. Two tests start from the home page: the launcher starts
 * the scanner for a result, the scanner's "code" extra goes back to the host, and the host's
 * reaction is checked, either opening the name screen or a refusal toast. The other two build
 * ScanCodeAnalyzer by hand to check multi-code markers and a crop reaching past the frame.
 */
package com.renvivik

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import backend.BackendServer
import com.bravilin.sittingwithhandheldsurveillance.module.home.CameraNameActivity
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeFragment
import com.bravilin.sittingwithhandheldsurveillance.module.home.ScanCodeLauncher
import com.welsalia.modulecommon.base.FragmentAttachActivity
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import scan.ScanCodeModel
import scan.ScanModel
import util.QrCodeUtil
import com.bravilin.sittingwithhandheldsurveillance.module.home.ScanCodeActivity as AppScanCodeActivity
import com.bravilin.sittingwithhandheldsurveillance.until

/** The QR scanner fed camera frames through the CameraX stand-in, launched from the home page. */
@RunWith(RobolectricTestRunner::class)
class ScanCodeActivityTest {
    private val server = BackendServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("backend.port", server.start(0).toString())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * A plane of fixed row and pixel strides over the given buffer.
     */
    private fun plane(buffer: ByteBuffer, rs: Int, ps: Int) = object : Image.Plane() {
        override fun getRowStride() = rs
        override fun getPixelStride() = ps
        override fun getBuffer(): ByteBuffer = buffer
    }

    /** A YUV_420_888 frame with [codes] side by side on white: padded luma rows, interleaved grey chroma. */
    private fun frame(vararg codes: Bitmap): ImageProxy {
        // One 300-pixel code gives w = 20 + 320 = 340, h = 340 and row stride 348, so a reader
        // must step luma rows by the stride, not the width.
        val w = 20 + codes.sumOf { it.width + 20 }
        val h = 40 + codes.maxOf { it.height }
        val rowStride = w + 8
        val luma = ByteArray(rowStride * h) { -1 }
        var left = 20
        for (code in codes) {
            val px = IntArray(code.width * code.height)
            code.getPixels(px, 0, code.width, 0, 0, code.width, code.height)
            for (r in 0 until code.height) for (c in 0 until code.width) {
                // The low byte of each ARGB pixel becomes luma, which matches the grey level for
                // black and white code pixels; the code sits 20 rows down at the current left
                // offset.
                luma[(r + 20) * rowStride + left + c] = (px[r * code.width + c] and 0xFF).toByte()
            }
            left += code.width + 20
        }
        // Both chroma planes share one buffer of 128 bytes, the neutral chroma value; the V plane
        // is a slice starting one byte later, both with pixel stride 2, as in interleaved chroma.
        val uv = ByteBuffer.wrap(ByteArray(w * h / 2) { 128.toByte() })
        val planes = arrayOf<Image.Plane>(plane(ByteBuffer.wrap(luma), rowStride, 1), plane(uv, w, 2), plane(uv.duplicate().apply { position(1) }.slice(), w, 2))
        val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = planes
            override fun close() {}
        }
        return object : ImageProxy {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getImage() = image
            override fun close() {}
        }
    }

    /** The app's scanner, opened directly with a default [ScanModel]. */
    private fun openScanner(): AppScanCodeActivity =
        Robolectric.buildActivity(AppScanCodeActivity::class.java, Intent(app, AppScanCodeActivity::class.java).putExtra("model", ScanModel())).setup().get()

    /**
     * Fails the test when the camera provider does not accept the frame.
     */
    private fun deliver(frame: ImageProxy) = assertTrue(ProcessCameraProvider.getInstance(app).get().deliverFrame(frame))

    /** Scans [text] from the home page and hands the scanner's result back; returns the home page's host. */
    private fun scanFromHome(text: String): Activity {
        val intent = FragmentAttachActivity.intent(app, FragmentAttachActivity::class.java, HomeFragment::class.java.name, null)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        // The launcher is built on the home fragment and invoked as a function, starting the
        // scanner for a result.
        ScanCodeLauncher(host.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment)()
        val request = shadowOf(host).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(AppScanCodeActivity::class.java, request.intent).setup().get()
        ShadowLooper.idleMainLooper()
        deliver(frame(QrCodeUtil.createQrCodeBitmap(text)))
        // The scanner finishes once it reads the code; its OK result and "code" extra are then
        // handed back to the host, and the looper runs so the host acts on them.
        until { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals(text, shadowOf(scanner).resultIntent.getStringExtra("code"))
        shadowOf(host).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        ShadowLooper.idleMainLooper()
        return host
    }

    @Test
    fun pairingCodeOfTheCameraPageIsReturnedAndOpensTheNameScreen() {
        // A fixed camera id: the scanner gets one frame here, and about one random id in 130 gives a code ZXing cannot find in it.
        val host = scanFromHome("${app.packageName}:///0123456789abcdef0123456789abcdef")
        // The pairing code of this app's package makes home open CameraNameActivity next.
        val next = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(CameraNameActivity::class.java.name, next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun anotherAppsCodeIsRefused() {
        // A code with another package's prefix is refused with a toast and starts nothing.
        val host = scanFromHome("com.other.app:///0123456789")
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    @Test
    fun twoCodesInMultiCodeModeGiveBoth() {
        val scanner = openScanner()
        // The analyzer is replaced with a multi-code one before startCamera, so delivered frames
        // go to it.
        scanner.analyzer = ScanCodeAnalyzer(scanner, ScanCodeModel(multiCode = true), null, ScanCodeActivity.ScanResultListener(scanner))
        scanner.startCamera()
        ShadowLooper.idleMainLooper()
        deliver(frame(QrCodeUtil.createQrCodeBitmap("first", 300), QrCodeUtil.createQrCodeBitmap("second", 300)))
        val markers = ArrayList<TextView>()
        // Markers appear only after analysis, so each poll collects them afresh: clickable
        // TextViews whose text is one digit.
        until {
            markers.clear()
            collect(scanner.window.decorView) { it is TextView && it.hasOnClickListeners() && it.text.matches(Regex("\\d")) }
                .forEach { markers += it as TextView }
            markers.isNotEmpty()
        }
        // Clicking a marker sets the result's "code"; the two markers must give both codes, each
        // once.
        val codes = markers.map {
            it.performClick()
            shadowOf(scanner).resultIntent.getStringExtra("code")
        }
        assertEquals(setOf("first", "second"), codes.toSet())
        assertEquals(2, codes.size)
    }

    @Test
    fun aCropReachingPastTheFrameEdgeIsDroppedAndTheWholeFrameScanned() {
        val scanner = openScanner()
        val frame = frame(QrCodeUtil.createQrCodeBitmap("edge"))
        // The analyzer turns the frame upright, so its width is the frame's height; this crop juts out bottom right.
        val crop = Rect(frame.height - 20, frame.width - 20, frame.height + 20, frame.width + 20)
        // The analyzer runs on the test thread; getting "edge" back shows the out-of-frame crop
        // was ignored and the whole frame scanned.
        ScanCodeAnalyzer(scanner, ScanCodeModel(restrictToCropRect = true), crop, ScanCodeActivity.ScanResultListener(scanner)).analyze(frame)
        assertEquals("edge", shadowOf(scanner).resultIntent.getStringExtra("code"))
    }

    /**
     * Depth-first over the view tree, each matching parent listed before its matching children.
     */
    private fun collect(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { collect(g.getChildAt(it), match) } } ?: emptyList())
}
