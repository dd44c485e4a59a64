package com.welsalia.topon.module.splash

import androidx.appcompat.app.AppCompatActivity

/**
 * Base class for splash screens; it declares the callback they implement.
 */
abstract class TopOnSplashAdActivity : AppCompatActivity() {

    /** What a splash ad reports to its screen. */
    interface SplashAdCallback {
        /** The splash is over: closed, skipped, timed out or no ad. */
        fun onSplashAdEnd()
    }
}
