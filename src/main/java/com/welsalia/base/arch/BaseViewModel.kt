package com.welsalia.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel(app: Application) : AndroidViewModel(app) {

    /** The application, for calls that need a Context. */
    val app: Application = app

    /** Runs [block] in viewModelScope; its result or error goes to the returned task. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Task<T> {
        val task = Task<T>()
        // viewModelScope runs on the main thread and is cancelled when the model is cleared; then
        // no callback runs.
        viewModelScope.launch {
            val result = try {
                Result.success(block())
            } catch (e: CancellationException) {
                // Rethrown so the coroutine ends as cancelled; the task then never completes.
                throw e
            } catch (e: Throwable) {
                // Any other throwable, Errors included, becomes the task's failure.
                Result.failure(e)
            }
            task.complete(result)
        }
        return task
    }
}

/** Result of [BaseViewModel.execute]; callbacks added after the result still get it. Main thread. */
class Task<T> {
    private var result: Result<T>? = null
    private val successes = mutableListOf<(T) -> Unit>()
    private val errors = mutableListOf<(Throwable) -> Unit>()

    internal fun complete(r: Result<T>) {
        // Set first, so a callback added during delivery runs at once with this result.
        result = r
        r.onSuccess { v -> successes.forEach { it(v) } }.onFailure { e -> errors.forEach { it(e) } }
        // Cleared so the lambdas are not held after their single delivery.
        successes.clear()
        errors.clear()
    }

    fun onSuccess(callback: (T) -> Unit): Task<T> {
        val r = result
        if (r == null) successes += callback else r.onSuccess(callback)
        return this
    }

    fun onError(callback: (Throwable) -> Unit): Task<T> {
        val r = result
        if (r == null) errors += callback else r.onFailure(callback)
        return this
    }
}
