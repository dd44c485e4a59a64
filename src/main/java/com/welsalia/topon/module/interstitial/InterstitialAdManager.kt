package com.welsalia.topon.module.interstitial

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

/** Interstitial ads: loads are fire-and-forget, an ad shows once it is ready. */
object InterstitialAdManager {

    /**
     * One ad object per placement id, kept for the process's life; a HashMap, so use it from one
     * thread.
     */
    private val ads = HashMap<String, ATInterstitial>()

    /** Loads the ad of [placementId] ahead of use. */
    fun preload(context: Context, placementId: String) {
        // Clears a listener left by loadAd, so a preload never shows the ad by itself.
        ad(context, placementId).apply { setAdListener(null) }.load()
    }

    /** Shows the ad of [placementId] on [activity] when it is ready, else loads it and shows it then. */
    fun loadAd(activity: Activity, placementId: String) {
        val ad = ad(activity, placementId)
        if (ad.isAdReady()) {
            ad.show(activity)
            return
        }
        // Replaces any earlier listener: only the latest caller's activity gets the show.
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                // The load can finish after the activity started closing; then nothing is shown.
                if (!activity.isFinishing) ad.show(activity)
            }

            override fun onInterstitialAdLoadFail(error: String) {
                Log.i("InterstitialAdManager", "no interstitial for $placementId: $error")
            }
        })
        ad.load()
    }

    /**
     * Built on the application context, since the ad outlives the activity that first asked.
     */
    private fun ad(context: Context, placementId: String): ATInterstitial =
        ads.getOrPut(placementId) { ATInterstitial(context.applicationContext, placementId) }
}
