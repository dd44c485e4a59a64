/*
 * Runs sign-in through a two-button page built in code. The chosen channel's result is stored and
 * published through NetUtil.saveUser. The nested observer lets a fragment launch this page through
 * an ActivityResultRegistry and keeps the callbacks of the latest launch.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.workaround.SharedResultCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bravilin.sittingwithhandheldsurveillance.R
import com.welsalia.common.NetUtil
import signin.SignIn

/** Sign-in page: WeChat or QQ; RESULT_OK once a user is signed in. */
class AhzyLoginActivity : Activity() {

    /**
     * The layout is built in code, so the page has no XML layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        layout.addView(Button(this).apply {
            // The buttons carry resource ids so that they can be found like inflated views.
            id = R.id.login_wechat
            text = "微信登录"
            setOnClickListener { signIn(SignIn.WECHAT) }
        })
        layout.addView(Button(this).apply {
            id = R.id.login_qq
            text = "QQ登录"
            setOnClickListener { signIn(SignIn.QQ) }
        })
        setContentView(layout)
    }

    private fun signIn(channel: String) {
        // A null sign-in result clears any stored user, because saveUser always clears first. The
        // user is saved and published before finishing, so observers already see it when the
        // caller resumes.
        NetUtil.saveUser(this, SignIn.signIn(this, channel))
        setResult(RESULT_OK)
        finish()
    }

    /** Registers the sign-in launcher on its owner's creation; the result runs [onSuccess] or [onFailure] once. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        /**
         * Each launch overwrites these, so only the latest launch's callbacks are held.
         */
        var onSuccess: (() -> Unit)? = null
        var onFailure: (() -> Unit)? = null
        private var launcher: ActivityResultLauncher<Intent>? = null

        /**
         * Registers under a fixed key with source as owner, so the registry drops the registration
         * when source is destroyed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                launcher = registry.register(
                    "AhzyLoginActivity", source, ActivityResultContracts.StartActivityForResult(),
                    SharedResultCallback(this, 0) as ActivityResultCallback<ActivityResult>
                )
            }
        }

        /**
         * Before ON_CREATE the launcher is null and the launch is skipped, but the callbacks are
         * still stored.
         */
        fun launch(context: Context, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
            this.onSuccess = onSuccess
            this.onFailure = onFailure
            launcher?.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }
}
