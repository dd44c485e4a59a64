/*
 * Exercises the Mine page, sign-in, the VIP page and the buy page by hosting each fragment in
 * FragmentAttachActivity, whose intent names the fragment class. A fresh BackendServer starts
 * before each test with its port in "backend.port", and after each test it stops and any VIP
 * record the test wrote is cleared through vipUser. Pages are opened either directly through host
 * or by clicking an entry and launching the intent that click started with open, then page picks
 * the single fragment of the wanted type. Results of started activities are handed back by hand
 * with receiveResult or dispatchResult.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import billing.Billing
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityVipBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.NetUtil
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.util.concurrent.TimeUnit
import com.bravilin.sittingwithhandheldsurveillance.until

/** The Mine page, the VIP and buy pages and sign-in, through the real classes on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MineVipTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    /**
     * Id of the user a test made VIP; stop clears a record only when this is set.
     */
    private var vipUser: Long? = null

    @Before
    fun serve() {
        server = BackendServer()
        System.setProperty("backend.port", server.start(0).toString())
        NetUtil.refreshUser(app) // no signed-in user of an earlier test lingers
    }

    @After
    fun stop() {
        vipUser?.let { Billing.setVipForTest(it, null) }
        server.stop()
    }

    /**
     * Returns the controller, not the activity, so a test can pause and resume the host later.
     */
    private fun host(intent: Intent) = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup()

    /**
     * single() fails when the host holds no fragment of type F or more than one.
     */
    private inline fun <reified F : Fragment> FragmentAttachActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Clicks [entry] on [from] and opens the FragmentAttachActivity it starts. */
    private fun open(from: Activity, entry: View): FragmentAttachActivity {
        // The click must start FragmentAttachActivity; its intent is then launched so the page
        // under it is real.
        entry.performClick()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, next.component!!.className)
        return host(next).get()
    }

    private fun vipPage(): Pair<FragmentAttachActivity, VipActivity> {
        val h = host(FragmentAttachActivity.intent(app, FragmentAttachActivity::class.java, VipActivity::class.java.name, null)).get()
        return h to h.page()
    }

    @Test
    fun minePageSignsInAndShowsTheExpiryOfAVipUserOnly() {
        // The Mine page is hosted directly, keeping its controller for the pause and resume steps
        // below.
        val controller = host(FragmentAttachActivity.intent(app, FragmentAttachActivity::class.java, MineFragment::class.java.name, null))
        val mine = controller.get()
        val root = mine.page<MineFragment>().requireView() as ViewGroup
        val name = root.findViewById<TextView>(R.id.mine_user_name)
        // The VIP label is found by position as the root's second child, so reordering the layout
        // breaks these checks.
        val label = root.getChildAt(1) as TextView
        assertEquals("未登录", name.text.toString())

        // Sign-in: the entry starts the login page for a result; its WeChat button signs in.
        root.findViewById<View>(R.id.mine_login).performClick()
        // The login page is built from the intent Mine started for a result; its finishing result
        // code is passed back to Mine by hand.
        val login = shadowOf(mine).nextStartedActivityForResult
        val loginPage = Robolectric.buildActivity(AhzyLoginActivity::class.java, login.intent).setup().get()
        loginPage.findViewById<View>(R.id.login_wechat).performClick()
        assertTrue(loginPage.isFinishing)
        shadowOf(mine).receiveResult(login.intent, shadowOf(loginPage).resultCode, null)
        ShadowLooper.idleMainLooper()
        val user = NetUtil.getUser(app)!!
        assertEquals(user.nickName, name.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.mine_login).visibility)
        assertEquals("", label.text.toString()) // signed in, not VIP

        // Made VIP by the test itself; the page picks it up when it resumes.
        vipUser = user.id
        // The expiry "2099-03-04 05:06:07" must show as 2099/03/04 05:06: dashes become slashes
        // and seconds are dropped.
        Billing.setVipForTest(user.id!!, "2099-03-04 05:06:07")
        // Pausing then resuming makes the page read the VIP state again.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("有效期至：2099/03/04 05:06", label.text.toString())

        // An expired record is no VIP: the label goes.
        Billing.setVipForTest(user.id!!, "2000-03-04 05:06:07")
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertEquals("", label.text.toString())

        // The VIP and buy entries open their pages in a FragmentAttachActivity.
        assertTrue(open(mine, root.findViewById(R.id.mine_vip)).page<VipActivity>().isResumed)
        // The buy entry is the root's fifth child; its page starts with WeChat checked, and
        // picking Alipay unchecks WeChat.
        val buy = open(mine, root.getChildAt(4)).page<BuyActivity>()
        val buyRoot = buy.requireView()
        val wechat = buyRoot.findViewById<CheckedTextView>(R.id.buyWechat)
        val alipay = buyRoot.findViewById<CheckedTextView>(R.id.buyAlipay)
        assertTrue(wechat.isChecked && !alipay.isChecked)
        alipay.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(alipay.isChecked && !wechat.isChecked)
    }

    @Test
    fun loginResultRunsItsCallbackOnce() {
        // The observer is added between create and start, so it sees the rest of the lifecycle
        // before launch is called.
        val controller = Robolectric.buildActivity(FragmentAttachActivity::class.java).create()
        val activity = controller.get()
        val observer = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activity.activityResultRegistry)
        activity.lifecycle.addObserver(observer)
        controller.start().resume()
        var ok = 0
        var failed = 0
        // Each launch dispatches the same result twice; the counts show a callback ran only once
        // per launch, cancel counting as failure.
        fun answer(code: Int) {
            observer.launch(activity, { ok++ }, { failed++ })
            val rc = shadowOf(activity).nextStartedActivityForResult.requestCode
            repeat(2) { activity.activityResultRegistry.dispatchResult(rc, code, null) }
        }
        answer(Activity.RESULT_CANCELED)
        assertEquals(0 to 1, ok to failed)
        answer(Activity.RESULT_OK)
        assertEquals(1 to 1, ok to failed)
    }

    @Test
    fun vipPagePicksAChannelAndPaysOnlyWhenAgreedAndStaysUnpaid() {
        val (h, vip) = vipPage()
        val b = vip.mViewBinding as ActivityVipBinding
        // Counts of goods and wheel rows the page builds from the backend and its own setup.
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        val wheel = b.wheel.wheelView
        assertEquals(200, wheel.itemCount)
        val row = wheel.currentPosition
        // until polls in real time, so the wheel's own timer gets to advance it by one row.
        until("the wheel moves on a row") { wheel.currentPosition == row + 1 } // 3 s of real time

        val wechat = b.root.findViewById<CheckedTextView>(R.id.vipWechat)
        val alipay = b.root.findViewById<CheckedTextView>(R.id.vipAlipay)
        alipay.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(alipay.isChecked && !wechat.isChecked)
        wechat.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(wechat.isChecked && !alipay.isChecked)

        // Without agreement the buy click only shows the agreement toast and creates no order.
        b.buyNow.performClick()
        assertEquals("请先阅读并同意会员协议", ShadowToast.getTextOfLatestToast())
        assertNull(vip.orderNo)

        b.agreePolicy.performClick()
        assertTrue(b.agreePolicy.isChecked)
        b.buyNow.performClick()
        // Once agreed, an order is made; the backend leaves it unpaid, so the page shows the
        // unpaid toast and stays open.
        until("unpaid answer") { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(Billing.orderStatus(vip.orderNo).paid)
        assertFalse(h.isFinishing)
    }

    @Test
    fun leavingWithAReducedGoodShowsACountingDownRetentionDialog() {
        val (h, vip) = vipPage()
        // Back is intercepted: the page stays and a retention dialog is added to its child
        // fragment manager.
        h.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(h.isFinishing)
        val dialog = vip.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val view = dialog.requireView() as ViewGroup
        // The countdown is the dialog's third child, two digits per field; two seconds of looper
        // time must change it, so it ticks on the main looper.
        val time = view.getChildAt(2) as TextView
        val shown = time.text.toString()
        assertTrue(shown.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNotEquals(shown, time.text.toString())

        // "Pay now" pays for the reduced good: without agreement it is refused.
        view.findViewById<View>(R.id.payNow).performClick()
        assertEquals("请先阅读并同意会员协议", ShadowToast.getTextOfLatestToast())
        // A delta of 0.0 demands the selected good's reduced price be exactly 98.0.
        assertEquals(98.0, (vip.pageViewModel() as VipViewModel).selectedGood.value!!.goodInfo.reducedPrice!!, 0.0)

        // × completes the close: the dialog goes and the VIP page finishes.
        view.findViewById<View>(R.id.close).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(vip.childFragmentManager.fragments.none { it is CommonBindDialog<*> })
        assertTrue(h.isFinishing)

        // The top bar's back button goes back the same way: the retention dialog opens.
        val (h2, vip2) = vipPage()
        // A second VIP page checks that the top bar's back button also opens exactly one retention
        // dialog.
        vip2.mTopBar!!.findViewById<View>(R.id.back).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(h2.isFinishing)
        assertEquals(1, vip2.childFragmentManager.fragments.count { it is CommonBindDialog<*> })
    }
}
