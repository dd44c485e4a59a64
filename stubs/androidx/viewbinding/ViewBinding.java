// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that owns the root view of an inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
