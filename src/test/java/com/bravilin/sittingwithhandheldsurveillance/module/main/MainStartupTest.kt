/*
 * Drives the app's launch path under Robolectric against a local BackendServer, whose port reaches
 * the app through the "backend.port" system property. Each test sets the home VIP-dialog feature
 * switch, launches SplashActivity or MainActivity, and then pumps the main looper with idle or
 * waitFor until fragments, dialogs or backend calls show up. Every activity launched through
 * launch is destroyed in tearDown, which also stops the server and resets the switch, the global
 * user and the VIP record of user 8. The last test replaces the Koin UpdateService with a
 * recording delegate to see which user changes reach the backend.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import api.UpdateService
import backend.BackendServer
import billing.Billing
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.data.bean.StreamDetail
import com.bravilin.sittingwithhandheldsurveillance.data.bean.UpdateStream
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityMainBinding
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialogMain
import com.bravilin.sittingwithhandheldsurveillance.module.splash.SplashActivity
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.NetUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.FeatureSwitches
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.bravilin.sittingwithhandheldsurveillance.until

/** Issue 9: splash to MainActivity, tab switching and the start-up chain. */
@RunWith(RobolectricTestRunner::class)
class MainStartupTest {

    /**
     * Set by serve so tearDown can stop it; stays null if a test fails before serving.
     */
    private var server: BackendServer? = null
    private val started = mutableListOf<ActivityController<*>>()

    /** Activities outlive a test and would keep observing the global user: each is destroyed after it. */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * Starting on port 0 lets the server pick a free port, so this must run before launching any
     * activity that reads the property.
     */
    private fun serve(backend: BackendServer) {
        server = backend
        System.setProperty("backend.port", backend.start(0).toString())
    }

    /**
     * Activities are destroyed before the global user is cleared, so no live observer reacts to
     * that reset; user 8 is the one the user-change test makes VIP.
     */
    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        server?.stop()
        FeatureSwitches.set(VIP_SWITCH, null)
        AhzyGlobalLiveData.AhzyUserLiveData.value = null
        Billing.setVipForTest(8, null)
    }

    @Test
    fun launchShowsHomeAndEachTabShowsItsFragment() {
        serve(BackendServer())
        FeatureSwitches.set(VIP_SWITCH, false)
        val splash = launch(SplashActivity::class.java)
        // Advances the paused looper's clock by ten seconds, running any delayed work splash
        // posted within that span.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // MainActivity gets the very intent splash started, extras included.
        val main = launch(MainActivity::class.java, next)
        val binding = main.getBinding<ActivityMainBinding>()
        val fm = main.supportFragmentManager
        assertTrue(binding.mainRadioHome.isChecked)
        assertTabShown(fm, "HomeFragment")
        val home = fm.findFragmentByTag("HomeFragment")
        binding.mainRadioCamera.performClick()
        assertTabShown(fm, "CameraFragment")
        binding.mainRadioMine.performClick()
        assertTabShown(fm, "MineFragment")
        binding.mainRadioHome.performClick()
        assertTabShown(fm, "HomeFragment")
        // Coming back to home must reuse the first HomeFragment instance, not build a new one.
        assertSame(home, fm.findFragmentByTag("HomeFragment"))
        // The switch is off: the chain ran on every tab change without the VIP dialog.
        assertNull(fm.findFragmentByTag("HomeVipDialogMain"))
    }

    @Test
    fun vipDialogCloseLetsChainGoOnToStartupDialogThatOpensBuyPage() {
        // With the switch on, the VIP dialog must hold back the start-up dialog until it is
        // closed.
        serve(BackendServer(0, 600)) // no free minutes: the guest is over quota
        FeatureSwitches.set(VIP_SWITCH, true)
        val main = launch(MainActivity::class.java)
        val fm = main.supportFragmentManager
        val vip = waitFor { fm.findFragmentByTag("HomeVipDialogMain") as HomeVipDialogMain? }
        // takeIf turns false into null, so waitFor keeps polling until the dialog is really
        // showing.
        waitFor { vip.dialog?.isShowing?.takeIf { it } }
        // Gives the chain 300 ms of real time in which a premature start-up dialog would appear.
        idle(300)
        assertNull("the chain waits for the VIP dialog", startupDialog(fm))
        assertTrue("the VIP dialog shows whole", vip.dialog!!.window!!.decorView.width > main.resources.displayMetrics.widthPixels / 2)

        vip.requireView().findViewById<View>(R.id.close).performClick()
        val startup = waitFor { startupDialog(fm) }
        assertEquals(R.layout.dialog_startup, startup.layoutResId)
        assertTrue(main.isUserChecked)
        assertFalse(vip.isAdded)

        // A click on the start-up dialog's root starts a FragmentAttachActivity naming
        // BuyActivity; launching it checks that exactly that fragment attaches, and after the
        // looper runs the dialog is gone.
        startup.requireView().performClick()
        val buy = shadowOf(main).nextStartedActivity
        assertEquals(BuyActivity::class.java.name, buy.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        val host = launch(FragmentAttachActivity::class.java, buy)
        assertTrue(host.supportFragmentManager.fragments.single() is BuyActivity)
        ShadowLooper.idleMainLooper()
        assertFalse(startup.isAdded)
    }

    @Test
    fun vipDialogBuyOpensBuyPageAndSkipsStartupDialog() {
        serve(BackendServer(0, 600))
        FeatureSwitches.set(VIP_SWITCH, true)
        val main = launch(MainActivity::class.java)
        val fm = main.supportFragmentManager
        val vip = waitFor { fm.findFragmentByTag("HomeVipDialogMain") as HomeVipDialogMain? }
        waitFor { vip.dialog?.isShowing?.takeIf { it } }
        // Buying from the VIP dialog opens the buy page and, even after 500 ms, no start-up dialog
        // follows.
        vip.requireView().findViewById<View>(R.id.btn_buy).performClick()
        val buy = shadowOf(main).nextStartedActivity
        assertEquals(BuyActivity::class.java.name, buy.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT))
        idle(500)
        assertNull(startupDialog(fm))
    }

    @Test
    fun nonVipUserChangeFetchesUpdateStream() {
        serve(BackendServer())
        FeatureSwitches.set(VIP_SWITCH, false)
        val real = GlobalContext.get().get<UpdateService>()
        val asked = mutableListOf<UpdateStream.Req>()
        val answers = mutableListOf<StreamDetail.Resp>()
        // override = true replaces the UpdateService single; the replacement delegates everything
        // to the real service and only records updateStream requests and answers.
        loadKoinModules(module(override = true) {
            single<UpdateService> {
                object : UpdateService by real {
                    override suspend fun updateStream(req: UpdateStream.Req) =
                        real.updateStream(req.also { asked += it }).also { answers += it }
                }
            }
        })
        val main = launch(MainActivity::class.java)
        idle(200)
        assertTrue("no user, no fetch", asked.isEmpty())

        // Saving user 7 must cause exactly one request carrying id 7 and operateType 0.
        NetUtil.saveUser(main, User(7, "a"))
        waitFor { answers.firstOrNull() }
        assertEquals(7L, asked.single().monitorAppUserId)
        assertEquals(0, asked.single().operateType)
        assertEquals(30L, answers.single().leftStream)

        // The VIP record for user 8 is written before that user is saved, so the change is seen as
        // VIP and asked stays at one.
        Billing.setVipForTest(8, "2099-01-01 00:00:00")
        NetUtil.saveUser(main, User(8, "b"))
        idle(200)
        assertEquals("a VIP user triggers no fetch", 1, asked.size)
    }

    /**
     * Looked up by the CommonBindDialog class name as tag, so any CommonBindDialog added under
     * that tag matches.
     */
    private fun startupDialog(fm: FragmentManager) =
        fm.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>?

    private fun assertTabShown(fm: FragmentManager, tag: String) {
        // Pending fragment transactions commit first; then only the wanted tab may be un-hidden
        // and RESUMED, while hidden tabs must still be at least STARTED.
        ShadowLooper.idleMainLooper()
        val tabs = fm.fragments.filter { it.tag in TABS }
        tabs.forEach {
            val shown = it.tag == tag
            assertEquals(it.tag, shown, !it.isHidden)
            assertEquals(it.tag, shown, it.lifecycle.currentState == Lifecycle.State.RESUMED)
            assertTrue(it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        }
        // Guards against a vacuous pass when the wanted tab is not among the fragments at all.
        assertTrue(tabs.any { it.tag == tag && it.isVisible })
    }

    /**
     * Waits in real time, not looper time, running the looper about every 20 ms; idle(200) runs it
     * roughly ten times, so work finishing off the main thread can post results meanwhile.
     */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Polls get through until and keeps its first non-null value; found is set whenever until
     * returns after the predicate held.
     */
    private fun <T : Any> waitFor(get: () -> T?): T {
        var found: T? = null
        until { get()?.also { found = it } != null }
        return found!!
    }

    private companion object {
        /**
         * Feature switch key MainActivity reads; TABS are the fragment tags assertTabShown checks.
         */
        const val VIP_SWITCH = "home_show_vip_dialog"
        val TABS = setOf("HomeFragment", "CameraFragment", "MineFragment")
    }
}
