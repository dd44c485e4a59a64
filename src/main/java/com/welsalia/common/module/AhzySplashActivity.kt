package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.interstitial.InterstitialAdManager
import com.welsalia.topon.module.splash.TopOnSplashAdActivity
import splashad.SplashAdLoader

/**
 * Splash screen: shows the splash ad of [splashPlacementId], then calls [onSplashOver] once when the
 * splash is over.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /** Ad placements of one [type], initialised by the splash. */
    class AdPlacementConfig(val placementIds: Array<String>, val type: TopOnGlobalCallBack.AdType)

    /** Content layout. */
    abstract fun layoutId(): Int

    /** Splash ad placement id. */
    abstract fun splashPlacementId(): String

    open fun adPlacementConfigs(): List<AdPlacementConfig> = emptyList()

    /** True when this splash opened over a running task: it then only closes. */
    var openedOverRunningTask = false
        private set

    private var over = false
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { endSplash() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // Not the task root means the app was already running.
        openedOverRunningTask = !isTaskRoot
        // Only interstitial placements are preloaded here, so they are ready once the splash is
        // over.
        adPlacementConfigs().filter { it.type == TopOnGlobalCallBack.AdType.INTERSTITIAL }
            .forEach { config -> config.placementIds.forEach { InterstitialAdManager.preload(this, it) } }
        val callback = object : TopOnSplashAdActivity.SplashAdCallback {
            override fun onSplashAdEnd() = endSplash()
        }
        SplashAdLoader(this, this, splashPlacementId(), SPLASH_TIMEOUT_MS, callback, null).pendingLoad = true
        // Fallback: the splash ends after 5000 ms even if the ad never reports its end.
        handler.postDelayed(timeout, SPLASH_TIMEOUT_MS.toLong())
    }

    override fun onDestroy() {
        // Set so that an ad callback arriving after destroy does not call onSplashOver.
        over = true
        handler.removeCallbacks(timeout)
        super.onDestroy()
    }

    private fun endSplash() {
        // Ad end and timeout can both fire. Only the first one counts.
        if (over) return
        over = true
        handler.removeCallbacks(timeout)
        onSplashOver()
    }

    /** The splash is over; called once. */
    open fun onSplashOver() {}

    private companion object {
        const val SPLASH_TIMEOUT_MS = 5000
    }
}
