/*
 * Runs the Home tab's flows end to end, with HomeFragment in FragmentAttachActivity, the real view
 * models and Koin's UpdateService, against a BackendServer made per test with a chosen free quota.
 * One test device plays both roles: cameraPhone registers it as a camera and can start a pusher,
 * and Home then adds or watches it. Pages that Home starts for a result are built from the intent
 * the shadow recorded, and their results are handed back with receiveResult, so the test does the
 * system's part between activities.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import api.UpdateService
import backend.BackendServer
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.aliyun.player.AliPlayer
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.BindDevice
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBinding
import com.bravilin.sittingwithhandheldsurveillance.module.camera.deviceRegistrationCoroutine
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.DeviceUtil
import com.welsalia.common.NetUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import com.bravilin.sittingwithhandheldsurveillance.until

/** The Home tab's jobs through the real classes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var host: FragmentAttachActivity
    private lateinit var home: HomeFragment

    /**
     * Each test must call serve first: stop() reads the lateinit server and throws without it.
     * serve(0) gives the quota tests a user with no free minutes.
     */
    private fun serve(freeMinutes: Long = 30) {
        server = BackendServer(freeMinutes, 600)
        System.setProperty("backend.port", server.start(0).toString())
        NetUtil.refreshUser(app) // the signed-in user of an earlier test must not linger
    }

    @After
    fun stop() = server.stop()

    /**
     * Calls a suspend UpdateService method on the test thread through the instance Koin holds.
     */
    private fun <T> api(block: suspend UpdateService.() -> T): T =
        runBlocking { GlobalContext.get().get<UpdateService>().block() }

    /** The camera phone registers; with [push] it also goes live. Answers its device id. */
    private fun cameraPhone(push: Boolean): String {
        // Registration returns the push URL; with push, a separate pusher goes live on it. The id
        // returned is this device's, which Home scans and binds.
        val pushUrl = runBlocking { deviceRegistrationCoroutine() } as String
        if (push) AlivcLivePusher().apply { init(app, AlivcLivePushConfig()) }.startPush(pushUrl)
        return DeviceUtil.getDeviceId(app)
    }

    private fun openHome(vararg tiles: String) {
        host = Robolectric.buildActivity(FragmentAttachActivity::class.java,
            FragmentAttachActivity.intent(app, FragmentAttachActivity::class.java, HomeFragment::class.java.name, null)).setup().get()
        home = host.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waits until the tiles read exactly the given names followed by the fixed last tile.
        until("tiles ${tiles.toList()}") { tiles() == tiles.toList() + "+ 添加摄像头" }
    }

    /**
     * Reads the first TextView of each row attached to the RecyclerView, in row order.
     */
    private fun tiles(): List<String> = home.mViewBinding.recyclerView.let { rv ->
        (0 until rv.childCount).map { ((rv.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    /** Opens the page started for a result from the home screen. */
    private fun startedPage(): Pair<Intent, FragmentAttachActivity> {
        var started: Intent? = null
        // Each recorded start is handed out once, so the intent is kept as soon as it shows up.
        until("a page started") { shadowOf(host).nextStartedActivityForResult?.intent?.also { started = it } != null }
        return started!! to Robolectric.buildActivity(FragmentAttachActivity::class.java, started).setup().get()
    }

    private fun scan(device: String): Pair<Intent, FragmentAttachActivity> {
        home.onScanResult(ActivityResult(Activity.RESULT_OK, Intent().putExtra("code", "${app.packageName}:///$device")))
        return startedPage()
    }

    private fun typeName(page: FragmentAttachActivity, name: String) {
        val input = page.supportFragmentManager.fragments.single() as CameraNameActivity
        input.mViewBinding.name.setText(name)
        input.mViewBinding.add.performClick()
    }

    /**
     * Delivers the page's result code and data to Home for the original request, as the system
     * would after the page finishes.
     */
    private fun returnTo(request: Intent, page: Activity) =
        shadowOf(host).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)

    private fun tapTile(index: Int) {
        home.mViewBinding.recyclerView.getChildAt(index).performClick()
    }

    @Test
    fun cameraGoesLiveAndTheWatcherAddsWatchesAndIsCharged() {
        serve()
        val device = cameraPhone(push = true)
        openHome()

        // Home binds the camera only once the name page's result reaches it.
        val (request, namePage) = scan(device)
        typeName(namePage, "客厅")
        returnTo(request, namePage)
        until("camera listed") { tiles() == listOf("客厅", "+ 添加摄像头") }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        tapTile(0)
        val (watchRequest, watchPage) = startedPage()
        val watch = watchPage.supportFragmentManager.fragments.single() as WatchActivity
        until("playing") { watch.getPlayer().state == AliPlayer.State.STARTED }
        // The player must be on a URL containing /play/.
        assertTrue(watch.getPlayer().dataSource.uri.contains("/play/"))

        watchPage.finish()
        // Milliseconds to the next whole wall-clock minute: at 12:00:58.500 it is 1500, under
        // 2000, so the test first sleeps into the next minute.
        val toNextMinute = { 60_000 - System.currentTimeMillis() % 60_000 }
        if (toNextMinute() < 2_000) Thread.sleep(toNextMinute()) // keep clear of a minute's turn
        returnTo(watchRequest, watchPage)
        // Looper time moves to just short of the minute's turn: no usage may be reported yet, and
        // one more second must bring exactly one minute.
        ShadowLooper.idleMainLooper(toNextMinute() - 500, TimeUnit.MILLISECONDS)
        Thread.sleep(200)
        assertEquals(0L, api { getStreamDetail() }.totalUsedStream)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        until("usage reported") { api { getStreamDetail() }.totalUsedStream == 1L }
    }

    @Test
    fun aFailedUsageReportIsLoggedAndCrashesNothing() {
        serve()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        val uncaught = ArrayList<Throwable>()
        // Uncaught exceptions on the main thread are collected instead of ending the run, so a
        // crash from the report shows up in uncaught.
        main.setUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            // The test expects the usage report after this call to fail once the server is down;
            // 61 s of looper time passes at least one minute.
            CameraResultCallback(Camera("门口", "cam-1")).onActivityResult(null)
            server.stop()
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
            // Ends on either outcome, a crash or an ExceptionLogger entry; the assert then
            // requires the logged one.
            until("report failed") { uncaught.isNotEmpty() || ShadowLog.getLogsForTag("ExceptionLogger").isNotEmpty() }
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun addingRefusesAnEmptyNameAndReportsAFailedBind() {
        serve()
        openHome()
        val (request, namePage) = scan("cam-1")
        // A blank name is refused: the name page stays open.
        typeName(namePage, "  ")
        assertFalse(namePage.isFinishing)

        // With the server down, a valid name goes back to Home and the bind fails with a toast.
        server.stop()
        typeName(namePage, "门口")
        returnTo(request, namePage)
        until("failure toast") { ShadowToast.getTextOfLatestToast() == "添加摄像头失败，请稍后再试" }
    }

    @Test
    fun aCameraThatIsNotLiveCannotBeWatched() {
        serve()
        // Bound on the server but never pushed, so there is no live stream to play.
        val device = cameraPhone(push = false)
        api { bindDevice(BindDevice(device, "门口")) }
        openHome("门口")

        tapTile(0)
        val (_, watchPage) = startedPage()
        until("watch page closed") { watchPage.isFinishing }
        assertEquals("观看失败，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aUserWithoutQuotaIsOfferedTheBuyPage() {
        // No free minutes: tapping the tile must show Home's no-count dialog instead of starting a
        // page.
        serve(freeMinutes = 0)
        api { bindDevice(BindDevice("cam-1", "门口")) }
        openHome("门口")

        tapTile(0)
        var dialog: CommonBindDialog<*>? = null
        until("no-count dialog") {
            dialog = home.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull()
            dialog?.binding != null
        }
        assertNull(shadowOf(host).nextStartedActivityForResult)
        (dialog!!.binding as DialogNoVipCountBinding).mainContent.performClick()
        // The buy page is started plainly, named by EXTRA_FRAGMENT, and Home stays open.
        val buy = shadowOf(host).nextStartedActivity
        assertEquals(BuyActivity::class.java.name, buy.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        assertFalse(host.isFinishing)
    }

    @Test
    fun aStreamRefusedForQuotaOffersTheBuyPageAndClosesTheWatchScreen() {
        serve(freeMinutes = 0)
        // Both dialog buttons close the watch page; only the main content also starts the buy
        // page.
        val buyTap = refusedWatchPage { it.mainContent.performClick() }
        assertEquals(BuyActivity::class.java.name, shadowOf(buyTap).nextStartedActivity.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        assertTrue(buyTap.isFinishing)
        val close = refusedWatchPage { it.close.performClick() }
        assertNull(shadowOf(close).nextStartedActivity)
        assertTrue(close.isFinishing)
    }

    /** A watch page whose stream the backend refuses for quota, after [tap] on its no-count dialog. */
    private fun refusedWatchPage(tap: (DialogNoVipCountBinding) -> Unit): FragmentAttachActivity {
        // Each call registers and pushes, so a stream exists and the refusal comes from quota
        // alone.
        val camera = Camera("门口", cameraPhone(push = true))
        // The watch page is launched directly with the camera under KEY_CAMERA, not from Home.
        val watchPage = Robolectric.buildActivity(FragmentAttachActivity::class.java, FragmentAttachActivity.intent(app,
            FragmentAttachActivity::class.java, WatchActivity::class.java.name, Bundle().apply { putParcelable(WatchActivity.KEY_CAMERA, camera) })).setup().get()
        val watch = watchPage.supportFragmentManager.fragments.single() as WatchActivity
        var dialog: CommonBindDialog<*>? = null
        until("no-count dialog") {
            dialog = watch.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().firstOrNull()
            dialog?.binding != null
        }
        tap(dialog!!.binding as DialogNoVipCountBinding)
        return watchPage
    }

    @Test
    fun theHomeBannerOpensTheTutorial() {
        serve()
        openHome()
        home.mViewBinding.homeTop.performClick()
        // The banner starts the tutorial plainly, and its intent is built into a page here.
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val tutorial = page.supportFragmentManager.fragments.single() as ClassActivity
        assertEquals("使用教程", tutorial.mTopBar!!.titleView!!.text.toString())
        tutorial.mTopBar!!.findViewById<View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
    }
}
