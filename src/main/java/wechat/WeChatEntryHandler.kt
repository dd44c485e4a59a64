package wechat

import android.app.Activity
import android.util.Log

/** First stop of a WeChat callback entry: it logs what arrived; welsalia's WeChatEntry.close then closes the entry. */
object WeChatEntryHandler {
    fun handle(activity: Activity) {
        // Logs only the keys of the extras, not their values; a missing intent or extras prints
        // null.
        Log.i("WeChatEntryHandler", "WeChat callback ${activity.javaClass.simpleName}: ${activity.intent?.extras?.keySet()}")
    }
}
