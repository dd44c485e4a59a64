package startup

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Start-up work that waits for the first activity; every call is safe to repeat. */
object ActivityInitializer {

    /** The app's own parts: Koin is already started by the Application, nothing else waits. */
    fun initAppComponents(activity: Activity) {}

    /** Ads, WeChat, push and player are stand-ins here (see stubs/) that need no set-up. */
    fun initThirdPartySdks(activity: Activity) {}

    /** Status bar of a screen hosted in another activity: translucent, dark icons. */
    fun initialize(activity: Activity) {
        // Translucent lets content draw under the status bar; light mode then gives dark icons
        // over light content.
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
