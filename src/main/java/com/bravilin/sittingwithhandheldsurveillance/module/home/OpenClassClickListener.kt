/*
 * Opens the fragment named ClassActivity inside a FragmentAttachActivity host with no arguments.
 * No resultCallback is set, so ActivityLauncher starts it with a plain startActivity.
 */
package com.bravilin.sittingwithhandheldsurveillance.module.home

import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.modulecommon.base.FragmentAttachActivity

/** Opens the tutorial page. */
class OpenClassClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityLauncher(fragment).launch(ClassActivity::class.java.name, FragmentAttachActivity::class.java, null)
    }
}
