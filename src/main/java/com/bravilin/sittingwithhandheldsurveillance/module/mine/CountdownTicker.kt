/*
 * Counts a LiveData date down by one second each second. tick never returns until its coroutine is
 * cancelled.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.mine

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import java.util.Date

class CountdownTicker(private val time: MutableLiveData<Date>) {
    suspend fun tick() {
        while (true) {
            // Mutates the same Date in place, then reassigns it so observers are notified. A null
            // value stays null.
            time.value = time.value?.also {
                it.time = it.time - 1000
            }
            delay(1000)
        }
    }
}
