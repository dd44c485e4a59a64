/*
 * Starts the backend server on a free port, launches SplashActivity under Robolectric and prints
 * its visible view tree. It then lets up to 10 s of main-looper time pass, and if the splash
 * started another activity, it launches that one with the same intent and prints its tree too. The
 * finally block stops the server even when a launch throws.
 */
package com.bravilin.sittingwithhandheldsurveillance

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.bravilin.sittingwithhandheldsurveillance.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher
 * activity in Robolectric with the real Application, follows it to the screen it opens and prints
 * that screen's view tree.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer()
        System.setProperty("backend.port", server.start(0).toString())
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            println("== ${activity.javaClass.simpleName}")
            print(tree(activity.window.decorView, ""))
            // Runs tasks posted with delays of up to 10 s, so the splash's delayed work runs
            // before the started intent is read.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            // Null when nothing was started; then only the splash is printed.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                println("== ${activity.javaClass.simpleName}")
                print(tree(activity.window.decorView, ""))
            }
        } finally {
            server.stop()
        }
    }

    private fun tree(view: View, indent: String): String {
        // A view that is invisible or gone is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return ""
        // Only positive ids are looked up; an id with no resource entry makes getResourceEntryName
        // throw, which yields no id.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // A TextView with id title and text Hi, two levels deep, prints as four spaces, then
        // TextView #title "Hi".
        val line = indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") + "\n"
        val children = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), "$indent  ") }
        } ?: ""
        return line + children
    }
}
