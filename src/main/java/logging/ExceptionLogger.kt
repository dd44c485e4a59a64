package logging

import android.util.Log

/** Logs a caught exception. */
object ExceptionLogger {
    @JvmStatic
    fun log(t: Throwable) {
        Log.e("ExceptionLogger", t.message, t)
    }
}
