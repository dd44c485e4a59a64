/*
 * Boots the real Application under Robolectric and checks that screens get their view models from
 * Koin and that Home's list loads through the UpdateService Koin holds. The test launches
 * MainActivity and switches tabs so that each tab fragment is created, then hosts the remaining
 * pages in FragmentAttachActivity. Every launched controller is kept in started so tearDown can
 * destroy it; tearDown also stops the server and clears the feature switch and the signed-in user
 * the test set.
 */
package com.bravilin.sittingwithhandheldsurveillance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import api.UpdateService
import backend.BackendServer
import com.bravilin.sittingwithhandheldsurveillance.data.bean.BindDevice
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityMainBinding
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentHomeBinding
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeFragment
import com.bravilin.sittingwithhandheldsurveillance.module.home.WatchActivity
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineFragment
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineViewModel
import com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity
import com.welsalia.common.NetUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.FeatureSwitches
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Issue 4: the Application starts Koin, and every screen gets its view model from it. */
@RunWith(RobolectricTestRunner::class)
class AppKoinTest {

    private val server = BackendServer()
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * setup() takes the activity through create, start and resume, so its fragments and view
     * models exist on return; the controller is remembered for destroy.
     */
    private fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * Hosts one fragment class, by name, inside FragmentAttachActivity and returns the only
     * fragment it holds; single() fails if the host added none or more than one.
     */
    private fun hosted(fragment: Class<out Fragment>, args: Bundle? = null): Fragment {
        val intent = FragmentAttachActivity.intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java, fragment.name, args)
        return launch(FragmentAttachActivity::class.java, intent).supportFragmentManager.fragments.single()
    }

    @After
    fun tearDown() {
        started.forEach { it.destroy() }
        server.stop()
        FeatureSwitches.set("home_show_vip_dialog", null)
        AhzyGlobalLiveData.AhzyUserLiveData.value = null
    }

    @Test
    fun screensResolveTheSevenViewModelsAndHomeListLoadsThroughKoinService() {
        // start(0) lets the server pick a free port, which is published as backend.port before any
        // request is made.
        System.setProperty("backend.port", server.start(0).toString())
        FeatureSwitches.set("home_show_vip_dialog", false)
        // A signed-in user, saved before any screen starts.
        NetUtil.saveUser(RuntimeEnvironment.getApplication(), User(7, "a"))
        val service = GlobalContext.get().get<UpdateService>()
        // Binds one device on the server first, so Home has exactly one camera to list.
        runBlocking { service.bindDevice(BindDevice("cam-1", "Door")) }

        val main = launch(MainActivity::class.java)
        assertTrue(main.createViewModel() is MainViewModel)
        val fm = main.supportFragmentManager
        val home = fm.findFragmentByTag("HomeFragment") as HomeFragment
        // assertSame: the view model holds the very UpdateService that Koin returned above, not a
        // new object made for the screen.
        assertSame(service, home.pageViewModel().api)
        val door = Camera("Door", "cam-1")
        // The list arrives asynchronously; the expected list is the bound camera followed by
        // Camera.defaultAdd, hence 2 adapter items below.
        until("list loaded") { home.pageViewModel().cameraList.value == listOf(door, Camera.defaultAdd) }
        // Runs the posted list update so the adapter sees it before its count is read.
        ShadowLooper.idleMainLooper()
        assertEquals(2, home.mViewBinding.recyclerView.adapter!!.itemCount)

        // Clicking Camera and then Mine makes the main screen add both fragments, which are then
        // looked up by tag.
        main.getBinding<ActivityMainBinding>().mainRadioCamera.performClick()
        main.getBinding<ActivityMainBinding>().mainRadioMine.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue((fm.findFragmentByTag("CameraFragment") as CameraFragment).pageViewModel() is CameraViewModel)
        assertTrue((fm.findFragmentByTag("MineFragment") as MineFragment).pageViewModel() is MineViewModel)
        assertTrue((hosted(VipActivity::class.java) as VipActivity).vipViewModel is com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel)
        assertTrue((hosted(BuyActivity::class.java) as BuyActivity).pageViewModel() is BuyViewModel)
        // WatchActivity gets its camera from the arguments under KEY_CAMERA; its view model must
        // expose that camera and the same UpdateService.
        val watch = hosted(WatchActivity::class.java, Bundle().apply { putParcelable(WatchActivity.KEY_CAMERA, door) }) as WatchActivity
        assertEquals(door, watch.viewModel().camera.value)
        assertSame(service, watch.viewModel().updateService)
    }
}
