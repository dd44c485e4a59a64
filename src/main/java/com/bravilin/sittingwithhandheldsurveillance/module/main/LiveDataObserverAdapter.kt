package com.bravilin.sittingwithhandheldsurveillance.module.main

import androidx.lifecycle.Observer

/**
 * LiveDataObserverAdapter observer adapter with lambda callback. 用于包装 LiveData 观察回调。
 *
 * @property callback function to handle observed value 回调函数处理观察到的值
 */
internal class LiveDataObserverAdapter(private val callback: (Any?) -> Unit) : Observer<Any?> {
    /**
     * The value is passed through unchanged and uncast, so callbacks must cast it themselves and
     * handle null.
     */
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
