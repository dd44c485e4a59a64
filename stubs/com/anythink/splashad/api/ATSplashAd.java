// Stand-in for the TopOn (anythink) splash ad: no ad is served, so a load ends in the listener's no-ad callback.
package com.anythink.splashad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceStatusListener;

    /**
     * The timeout is ignored here; TopOn gives up loading after it.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    /** Scenario statistics: nothing is reported by the stand-in. */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAdError(new AdError("no ad for placement " + placementId));
                }
            }
        });
    }
}
