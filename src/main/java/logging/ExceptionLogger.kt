package logging

import android.util.Log

/** Logs a caught exception. */
object ExceptionLogger {
    val instance get() = this

    @JvmStatic
    fun log(t: Throwable) {
        Log.e("ExceptionLogger", t.message, t)
    }

    fun logError(t: Throwable) = log(t)
}
