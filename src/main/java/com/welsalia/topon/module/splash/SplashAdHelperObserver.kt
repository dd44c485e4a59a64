package com.welsalia.topon.module.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import splashad.SplashAdLoader

/** Loads the loader's pending splash ad whenever its screen resumes. */
class SplashAdHelperObserver(private val loader: SplashAdLoader) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Runs on every ON_RESUME, not only the first; other events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) loader.loadPendingAd()
    }
}
