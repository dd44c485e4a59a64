/*
 * The mine page shows the published user and refreshes it on resume. A login launcher, registered
 * through the activity's result registry, runs the sign-in page, and the page reacts through the
 * global user LiveData rather than the launch result.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.sittingwithhandheldsurveillance.R
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.NetUtil
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/** The "mine" page (fragment_mine): the signed-in user, sign-in and the VIP entry. */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Created in onCreate, so it exists before initView wires the login button.
     */
    private lateinit var login: AhzyLoginActivity.LoginResultLauncherLifecycleObserver

    /** A view the page writes the user's membership into. */
    abstract fun membershipView(): TextView

    /** Opens the VIP page. */
    open fun openVip() {}

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity's registry, while the launcher itself is bound to this fragment's
        // lifecycle.
        login = AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
        // Added during onCreate, so the observer still receives this fragment's ON_CREATE and
        // registers its launcher then. Launching before that does nothing.
        lifecycle.addObserver(login)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        view.findViewById<View?>(R.id.mine_vip)?.setOnClickListener { openVip() }
        view.findViewById<View?>(R.id.mine_login)?.setOnClickListener {
            // On success the stored user is republished. No failure action is given.
            login.launch(requireContext(), { NetUtil.refreshUser(requireContext()) }, null)
        }
        // LiveData hands the current value to the new observer once the view starts, so the page
        // fills in without waiting for a change.
        AhzyGlobalLiveData.AhzyUserLiveData.observe(viewLifecycleOwner) { showUser(view, it) }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the stored user and the VIP expiry on every resume. refreshUser only emits when
        // the User value differs, so an unchanged user causes no redraw.
        NetUtil.refreshUser(requireContext())
    }

    /**
     * Views looked up by id may be absent from fragment_mine, and such views are skipped.
     */
    private fun showUser(view: View, user: User?) {
        // A null user or nickname shows the fixed signed-out text.
        view.findViewById<TextView?>(R.id.mine_user_name)?.text = user?.nickName ?: "未登录"
        // The login entry is shown only while signed out.
        view.findViewById<View?>(R.id.mine_login)?.visibility = if (user == null) View.VISIBLE else View.GONE
        membershipView().text = if (user?.mStatus == true) "VIP会员" else "普通用户"
    }
}
