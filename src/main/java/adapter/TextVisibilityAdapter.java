package adapter;

import android.view.View;

/** Binding adapters for clicks: a null listener clears the view's listener. */
public class TextVisibilityAdapter {
    public static void setClickListener(View view, View.OnClickListener listener) {
        // A null listener removes the previous one; a non-null one also makes the view clickable.
        view.setOnClickListener(listener);
    }

    /** The same as setClickListener. */
    public static void bindClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }
}
