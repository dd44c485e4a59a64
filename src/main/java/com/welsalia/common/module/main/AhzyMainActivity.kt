/*
 * Sets up the main screen with activity_main as its data-binding content, lets the subclass create
 * its view model, publishes the stored user, and then hands over to initView.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bravilin.sittingwithhandheldsurveillance.R
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.NetUtil

/** Main screen: content activity_main, the current user published, then [initView]. */
abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createViewModel(): BaseViewModel

    /**
     * Valid only after onCreate has set binding. Asking for the wrong binding type fails with
     * ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent, and setContentView then attaches the root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding.root)
        // The returned model is not kept here, so the subclass must hold it if it needs it.
        createViewModel()
        // Runs before initView, so the user LiveData already holds the stored user when initView
        // reads or observes it.
        NetUtil.refreshUser(this)
        initView(savedInstanceState)
    }
}
