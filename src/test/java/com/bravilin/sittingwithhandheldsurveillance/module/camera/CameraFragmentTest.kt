/*
 * Hosts CameraFragment in FragmentAttachActivity with a fresh backend server for each test. Each
 * test drives the fragment by tapping its buttons, then reads the pusher's flags, the button
 * labels, the toasts and the server's live state. Going live needs the server to register the
 * device first, so push state is polled with until, while preview toggles and camera switching are
 * checked right after each tap.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import backend.BackendServer
import backend.LiveReport
import com.bravilin.sittingwithhandheldsurveillance.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import com.bravilin.sittingwithhandheldsurveillance.until

/** The Camera tab: CameraFragment on the live-pusher stand-in, registering with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CameraFragmentTest {
    private val server = BackendServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var host: FragmentAttachActivity
    private lateinit var page: CameraFragment

    @Before
    fun startBackend() {
        System.setProperty("backend.port", server.start(0).toString())
    }

    @After
    fun stopBackend() = server.stop()

    /**
     * The camera permission is granted before the activity starts unless granted is false; in that
     * case the fragment has to ask for it.
     */
    private fun open(granted: Boolean = true) {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = FragmentAttachActivity.intent(app, FragmentAttachActivity::class.java, CameraFragment::class.java.name, null)
        host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        page = host.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
    }

    /**
     * Clicks, runs what the click posted on the main looper, and returns the view so its new label
     * can be read.
     */
    private fun tap(id: Int): TextView = page.requireView().findViewById<TextView>(id).also {
        it.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the bitmap's ARGB pixels into a luminance source for ZXing.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // PURE_BARCODE reads the generated image whole; a plain search misses a few random ids.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun openPushesToTheRegisteredUrlOfTheQrCodesDeviceAndCloseStops() {
        open()
        val button = tap(R.id.camera_open_close)
        // Registration goes over the network, so pushing starts only after its reply.
        until { page.pusher.isPushing }
        val url = page.pusher.pushUrl
        assertTrue(page.pusher.isPreviewing)
        // The server must list the push URL as live.
        assertTrue(LiveReport.isLive(url))
        assertEquals("关闭", button.text)

        tap(R.id.camera_show_link_qrcode)
        val qr = shadowOf(app).latestPopupWindow.contentView.findViewById<ImageView>(R.id.qrCodeView)
        val text = decode((qr.drawable as BitmapDrawable).bitmap)
        // The QR text must be the package name, then :/// and the device id; id != text fails if
        // that prefix is missing, and the push URL must end in /push/ and that id.
        val id = text.removePrefix("${app.packageName}:///")
        assertTrue(text, id != text && url.endsWith("/push/$id"))

        // A second tap on the same button stops both push and preview and restores the label.
        tap(R.id.camera_open_close)
        assertFalse(page.pusher.isPushing || page.pusher.isPreviewing)
        assertFalse(LiveReport.isLive(url))
        assertEquals("开启", button.text)
    }

    @Test
    fun failedRegistrationToastsAndPushesNothing() {
        open()
        // Stopping the server after the page opens makes the registration request fail.
        server.stop()
        tap(R.id.camera_open_close)
        until { ShadowToast.getTextOfLatestToast() == "开启摄像头失败" }
        assertFalse(page.pusher.isPushing)
    }

    @Test
    fun switchCameraFlipsTheLabel() {
        open()
        assertEquals("后置", tap(R.id.camera_toggle_front_camera).text)
        // Each tap flips the label, so two taps cover both states.
        assertEquals("前置", tap(R.id.camera_toggle_front_camera).text)
    }

    @Test
    fun screenOffAndOnStopAndStartThePreview() {
        open()
        val button = tap(R.id.camera_stop_preview)
        assertFalse(page.pusher.isPreviewing)
        assertEquals("开屏", button.text)
        tap(R.id.camera_stop_preview)
        assertTrue(page.pusher.isPreviewing)
        assertEquals("熄屏", button.text)
    }

    @Test
    fun deniedPermissionStartsNoPreview() {
        open(granted = false)
        tap(R.id.camera_open_close)
        val request = shadowOf(host).lastRequestedPermission
        // No permission dialog appears here: the recorded request is answered by hand with a
        // denial, and the looper is run so the fragment reacts.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()
        assertFalse(page.pusher.isPreviewing || page.pusher.isPushing)
        assertEquals("为了能使用摄像头，需要申请相机权限", ShadowToast.getTextOfLatestToast())
    }
}
