package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.registerActivityResult

/** Starts activities, or fragments inside a host activity, from an activity or a fragment. */
class ActivityLauncher private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)
    constructor(fragment: Fragment) : this(null, fragment)

    /** Intent flags added to every launch. */
    var flags: Int = 0

    /** Gets the host's result; only for launches from a fragment. */
    var resultCallback: ActivityResultCallback<in ActivityResult>? = null

    /**
     * The constructors make exactly one of activity and fragment non-null. A fragment must be
     * attached here, or requireContext throws.
     */
    private val context: Context get() = activity ?: fragment!!.requireContext()

    fun startActivity(cls: Class<out Activity>, extras: Bundle?) {
        start(Intent(context, cls).apply { extras?.let { putExtras(it) } })
    }

    /** Opens [fragmentClassName] in [host] with [args]. */
    fun launch(fragmentClassName: String, host: Class<out Activity>, args: Bundle?) {
        start(FragmentAttachActivity.intent(context, host, fragmentClassName, args))
    }

    private fun start(intent: Intent) {
        // Flags are added, so flags already on the intent stay.
        intent.addFlags(flags)
        val callback = resultCallback
        // Only a fragment launch with a callback goes through a headless child fragment for the
        // result. An activity launch ignores resultCallback.
        if (fragment != null && callback != null) {
            fragment.registerActivityResult(ActivityResultContracts.StartActivityForResult(), intent) {
                callback.onActivityResult(it)
            }
        } else {
            context.startActivity(intent)
        }
    }
}
