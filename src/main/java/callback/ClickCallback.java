package callback;

import android.view.View;

/**
 * Click listener of a binding: it hands the click to the binding with the id of the view's
 * click expression, so one binding can serve several views.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // mSourceId is fixed at construction and tells the listener whose expression the clicked
        // view belongs to.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
