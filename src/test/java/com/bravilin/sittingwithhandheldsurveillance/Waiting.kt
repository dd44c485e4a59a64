package com.bravilin.sittingwithhandheldsurveillance

import org.robolectric.shadows.ShadowLooper

/**
 * Runs the main looper, letting real time pass for the loopback backend and the coroutines, until
 * [condition] holds; fails after 10 s.
 */
fun until(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out: $what" }
        ShadowLooper.idleMainLooper()
        // The sleep lets the backend and coroutine threads run between looper passes.
        Thread.sleep(20)
    }
}
