package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdManager
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import splashad.SplashAdLoader

/** Splash screen: shows the splash ad of [o], then calls [q] once when the splash is over. */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ad placements of one [type], initialised by the splash. */
    class AdPlacementConfig(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** Content layout. */
    abstract fun m(): Int

    /** Splash ad placement id. */
    abstract fun o(): String

    open fun u(): List<AdPlacementConfig> = emptyList()

    /** True when this splash opened over a running task: it then only closes. */
    var r = false
        private set

    private var over = false
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { endSplash() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(m())
        r = !isTaskRoot
        u().filter { it.type == TopOnGlobalCallBack.AdType.INTERSTITIAL }
            .forEach { config -> config.placementIds.forEach { InterstitialAdManager.preload(this, it) } }
        val callback = object : TopOnSplashAdActivity.SplashAdCallback {
            override fun onSplashAdEnd() = endSplash()
        }
        SplashAdLoader(this, this, o(), SPLASH_TIMEOUT_MS, callback, null).pendingLoad = true
        handler.postDelayed(timeout, SPLASH_TIMEOUT_MS.toLong())
    }

    override fun onDestroy() {
        over = true
        handler.removeCallbacks(timeout)
        super.onDestroy()
    }

    private fun endSplash() {
        if (over) return
        over = true
        handler.removeCallbacks(timeout)
        q()
    }

    /** The splash is over; called once. */
    open fun q() {}

    private companion object {
        const val SPLASH_TIMEOUT_MS = 5000
    }
}
