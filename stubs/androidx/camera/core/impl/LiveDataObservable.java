// Stand-in for CameraX's LiveDataObservable: holds the completer of the future that fetches its current value.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class LiveDataObservable {
    CallbackToFutureAdapter.Completer<Object> fetchCompleter;

    /** Keeps the completer for this object to complete later, and returns the future's debug tag. */
    public static Object d(LiveDataObservable owner, CallbackToFutureAdapter.Completer<Object> completer) {
        owner.fetchCompleter = completer;
        return "LiveDataObservable[fetchData]";
    }
}
