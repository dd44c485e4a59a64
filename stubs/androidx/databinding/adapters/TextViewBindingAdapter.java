// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (the data-binding runtime is not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** The android:text binding adapter. */
public class TextViewBindingAdapter {
    /**
     * Sets the text only when it differs from what is shown, so a rebind with the same value keeps
     * the cursor and avoids a relayout. Null and "" are the same; spans count only for Spanned text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // When only the shown text is Spanned, equal plain text is still set here; the library
        // compares the characters instead.
        if (text instanceof Spanned || old instanceof Spanned) {
            if (text != null && text.equals(old)) {
                return;
            }
        } else if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
