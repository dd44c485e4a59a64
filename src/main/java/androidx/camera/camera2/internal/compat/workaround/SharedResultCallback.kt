/*
 * Serves as both a future resolver and an activity-result callback, with the integer mode choosing
 * which cast and branch each method runs. In mode 0, attachCompleter passes the completer to
 * WaitForRepeatingRequestStart.a. In that mode, onActivityResult runs the login observer's
 * onSuccess or onFailure depending on the result code. In any other mode, the completer goes to
 * LiveDataObservable.d, and a scanned code whose URI scheme equals the app's package name opens
 * the camera-naming screen with the URI path as the device name. The mode given at construction
 * must match the target's type.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.toast
import com.bravilin.sittingwithhandheldsurveillance.module.home.AddDeviceAction
import com.bravilin.sittingwithhandheldsurveillance.module.home.CameraNameActivity
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeFragment
import com.bravilin.sittingwithhandheldsurveillance.module.home.InputNameResultCallback

/**
 * Shared callback whose behaviour is selected by [mode]: 0 handles the login result and the
 * repeating-request future, any other value the QR scan result and the live data future.
 */
class SharedResultCallback(@JvmField val target: Any, @JvmField val mode: Int) :
    CallbackToFutureAdapter.Resolver<Any?>, ActivityResultCallback<Any?> {

    /**
     * The mode decides how target is cast. A target of the other type throws ClassCastException.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The value returned by the chosen helper becomes the resolver's return value, which the
        // adapter keeps as the future's tag.
        return when (mode) {
            0 -> WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
            else -> LiveDataObservable.d(target as LiveDataObservable, completer)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                (target as AhzyLoginActivity.LoginResultLauncherLifecycleObserver).let {
                    // Any result code other than RESULT_OK, including a cancelled launch, runs
                    // onFailure.
                    if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                        it.onSuccess?.invoke()
                    } else {
                        it.onFailure?.invoke()
                    }
                    // Both callbacks are cleared after either one runs, so a later result with no
                    // new callbacks set invokes nothing.
                    it.onSuccess = null
                    it.onFailure = null
                }
            }
            else -> {
                (target as HomeFragment).let { homeFragment ->
                    (result as ActivityResult).data?.let { intent ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // A null data intent or a result code other than RESULT_OK skips this
                            // whole branch, and no toast is shown.
                            intent.getStringExtra("code")?.let {
                                if (it.isNotEmpty()) {
                                    // For example, a code such as packageName:/Kitchen has a
                                    // scheme equal to the package name and the path /Kitchen.
                                    Uri.parse(it).let { uri ->
                                        if (uri.scheme == homeFragment.requireContext().packageName && !uri.path.isNullOrEmpty()) {
                                            // Dropping the first character removes the leading
                                            // slash, so /Kitchen becomes Kitchen; the path is
                                            // known to be non-empty from the check above.
                                            val name = uri.path!!.substring(1)
                                            val onInputDeviceName = AddDeviceAction(homeFragment, name)
                                            val launcher = ActivityLauncher(homeFragment)
                                            // The callback is set before launch so that the naming
                                            // screen's result reaches AddDeviceAction together
                                            // with the scanned name.
                                            launcher.resultCallback = InputNameResultCallback(onInputDeviceName)
                                            launcher.launch(
                                                CameraNameActivity::class.java.name,
                                                FragmentAttachActivity::class.java,
                                                null
                                            )
                                            // Returning skips the toast below, which is shown for
                                            // a missing, empty or foreign code, or one with no path.
                                            return
                                        }
                                    }
                                }
                            }
                            // This line is reached only for an OK result with data whose code did
                            // not lead to the launch above.
                            homeFragment.requireContext().toast("请扫描正确的二维码")
                        }
                    }
                }
            }
        }
    }
}
