/*
 * Hosts the bottom-tab screen and reacts to user changes. initView first sets up the main layout,
 * then observes the global user LiveData, binds the layout to this activity's view model and to
 * the activity itself, and installs the tab listener before checking the home tab. The three
 * factory objects are read by that listener, which invokes one only when no fragment with the
 * tab's tag exists yet.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.main

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.FeatureSwitches
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityMainBinding
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeFragment
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.initMainLayout

class MainActivity : AhzyMainActivity() {

    var isUserLoaded = false

    @JvmField
    var isUserChecked = false

    object HomeFragmentFactory : () -> Any {
        override fun invoke(): Any {
            return HomeFragment()
        }
    }

    object CameraFragmentFactory : () -> Any {
        override fun invoke(): Any {
            return CameraFragment()
        }
    }

    object MineFragmentFactory : () -> Any {
        override fun invoke(): Any {
            return MineFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initMainLayout()
        // Observing with this activity as owner ties the callback to its lifecycle; a null user,
        // an enabled feature switch or a true mStatus skips the request.
        AhzyGlobalLiveData.AhzyUserLiveData.observe(this, LiveDataObserverAdapter { value ->
            val user = value as User?
            if (!FeatureSwitches.isEnabled() &&
                user != null &&
                !user.mStatus
            ) {
                viewModel.execute { FetchUpdateStreamAction() }
            }
        })
        // Lets LiveData bound in the layout refresh views while this activity is active.
        getBinding<ActivityMainBinding>().setLifecycleOwner(this)
        getBinding<ActivityMainBinding>().setViewModel(viewModel)
        getBinding<ActivityMainBinding>().setPage(this)
        // The listener also starts MainStartupFlow on every check change.
        getBinding<ActivityMainBinding>().mainRadio.setOnCheckedChangeListener(TabCheckedChangeListener(this))
        // Checking the home tab here fires the tab listener, which picks the first fragment shown.
        getBinding<ActivityMainBinding>().mainRadioHome.isChecked = true
    }

    /**
     * Returns the same lazily injected instance that the binding receives, so the base class and
     * the layout share one view model.
     */
    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /** Lazy-initialized view model. */
    private val viewModel: MainViewModel by viewModel()
}
