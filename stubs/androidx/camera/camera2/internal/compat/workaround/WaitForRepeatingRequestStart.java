// Stand-in for CameraX's WaitForRepeatingRequestStart: holds the completer of the future that waits for the repeating request.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    CallbackToFutureAdapter.Completer<Object> startCompleter;

    /** Keeps the completer for this object to complete later, and returns the future's debug tag. */
    public static Object a(WaitForRepeatingRequestStart owner, CallbackToFutureAdapter.Completer<Object> completer) {
        owner.startCompleter = completer;
        return "WaitForRepeatingRequestStart[getStartStreamFuture]";
    }
}
