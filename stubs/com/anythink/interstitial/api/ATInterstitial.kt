// Stand-in for the TopOn (anythink) interstitial ad: no ad is served, every load ends in "no fill".
package com.anythink.interstitial.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

interface ATInterstitialListener {
    fun onInterstitialAdLoaded()
    fun onInterstitialAdLoadFail(error: String)
}

class ATInterstitial(context: Context, val placementId: String) {
    private var listener: ATInterstitialListener? = null

    fun setAdListener(listener: ATInterstitialListener?) {
        this.listener = listener
    }

    fun load() {
        Handler(Looper.getMainLooper()).post { listener?.onInterstitialAdLoadFail("no fill") }
    }

    fun isAdReady(): Boolean = false

    fun show(activity: Activity) {}
}
