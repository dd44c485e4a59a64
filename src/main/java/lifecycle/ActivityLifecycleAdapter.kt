/*
 * Provides a do-nothing Application.ActivityLifecycleCallbacks base; subclasses can override only
 * the created, paused, stopped and resumed hooks, since the other three are final and stay empty.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Application.ActivityLifecycleCallbacks 的空实现，
 * 子类可以只重写其中非 final 的方法。
 * */
open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Subclasses never see destroy, start or save-state events through this adapter.
     */
    final override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    final override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
}
