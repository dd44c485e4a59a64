/*
 * Hosts one fragment, named by class in the intent, inside android.R.id.content. It creates the
 * fragment with the fragment factory, passes on the given arguments, and adds it only on a fresh
 * start.
 */
package com.welsalia.modulecommon.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the fragment named in its intent; the fragment's setResult goes back to the launcher. */
class FragmentAttachActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class_name"
        const val EXTRA_ARGS = "fragment_args"

        /**
         * host lets callers start this class or a subclass. args may be null.
         */
        fun intent(context: Context, host: Class<out Activity>, fragmentClassName: String, args: Bundle?): Intent =
            Intent(context, host).putExtra(EXTRA_FRAGMENT, fragmentClassName).putExtra(EXTRA_ARGS, args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        // Without a fragment name the activity just closes.
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        // Throws if the class cannot be found or cannot be instantiated as a Fragment.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
        // commitNow attaches the fragment before onCreate returns. android.R.id.content serves as
        // the container, so no layout is needed.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }
}
