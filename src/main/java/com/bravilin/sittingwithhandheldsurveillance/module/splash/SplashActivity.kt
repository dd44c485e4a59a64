/*
 * Splash screen built on AhzySplashActivity. It gives the base class a layout, a splash placement
 * id and two ad placement configs, and runs app and third-party SDK initialisation after
 * super.onCreate. When the base class reports the splash is over, it opens MainActivity unless
 * openedOverRunningTask is set, and then finishes itself in either case.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.splash

import android.content.Intent
import android.os.Bundle
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bravilin.sittingwithhandheldsurveillance.R
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity
import startup.ActivityInitializer

class SplashActivity : AhzySplashActivity() {

    override fun layoutId() = R.layout.activity_splash
    override fun splashPlacementId() = "TOPON_SPLASH_PLACEMENT_ID"

    /**
     * Built once for each activity instance; adPlacementConfigs returns this same list on every
     * call.
     */
    val adConfigs: List<AhzySplashActivity.AdPlacementConfig> = listOf(
        AhzySplashActivity.AdPlacementConfig(
            arrayOf("TOPON_INTERSTITIAL_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.INTERSTITIAL
        ),
        AhzySplashActivity.AdPlacementConfig(
            arrayOf("TOPON_SPLASH_PLACEMENT_ID"),
            TopOnGlobalCallBack.AdType.SPLASH
        )
    )

    override fun adPlacementConfigs(): List<AhzySplashActivity.AdPlacementConfig> = adConfigs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityInitializer.initAppComponents(this)
        ActivityInitializer.initThirdPartySdks(this)

    }


    override fun onSplashOver() {
        super.onSplashOver()
        // When openedOverRunningTask is set, no activity is started and the splash simply closes.
        if (!openedOverRunningTask) {
            // Applied to the launch, CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in
            // the task instead of stacking a new one.
            ActivityLauncher(this).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)
        }
        finish()
    }


}
