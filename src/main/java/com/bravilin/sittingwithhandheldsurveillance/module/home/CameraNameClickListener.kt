package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.app.Activity
import android.content.Intent
import android.view.View

/** Returns the typed camera name to the launcher; an empty name is not returned. */
class CameraNameClickListener(private val fragment: CameraNameActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Trimmed, so a name of only spaces counts as empty and the page stays open.
        val name = fragment.mViewBinding.name.text.toString().trim()
        if (name.isEmpty()) return
        // requireActivity throws if the page is no longer attached.
        val activity = fragment.requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_NAME, name))
        activity.finish()
    }

    companion object {
        /** Extra holding the name; InputNameResultCallback reads it. */
        const val KEY_NAME = "name"
    }
}
