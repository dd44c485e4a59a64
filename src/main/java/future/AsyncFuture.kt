package future

import com.google.common.util.concurrent.ListenableFuture

/**
 * A [ListenableFuture] handed to the camera start task: [get] blocks until the value is ready, and
 * addListener runs a task once it is.
 */
class AsyncFuture<T>(future: ListenableFuture<T>) : ListenableFuture<T> by future
