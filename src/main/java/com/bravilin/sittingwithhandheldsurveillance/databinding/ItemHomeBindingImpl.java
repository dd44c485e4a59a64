/*
 * Binds one Camera and an ItemClickListener to a tile. setItem sets bit 0x1 and asks for a rebind,
 * while setItemClick only stores the listener. executeBindings recomputes the label when bit 0x1
 * or the full-rebind bit 0x4 is set, and it attaches the single click listener to the root only on
 * a full rebind. A tap reaches _internalCallbackOnClick, which reads item and itemClick at that
 * moment.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravilin.sittingwithhandheldsurveillance.BR;
import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera;

import adapter.TextVisibilityAdapter;

import callback.ClickCallback;

import listener.ItemClickListener;

/**
 * Shows the camera's name, or the add label on the add tile, and sends a tap on the tile to
 * itemClick with the item (source id 1).
 */
public class ItemHomeBindingImpl extends ItemHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The callback is built once in the constructor and reused by every pass, and the root view
     * holds it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds two slots: the root FrameLayout and the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // The all-bits start value becomes 0x4, so the first pass sets the label and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((Camera) variable);
        }
        else if (BR.itemClick == variableId) {
            // An object that is not an ItemClickListener throws ClassCastException here. The
            // Camera type argument is not checked.
            setItemClick((ItemClickListener<Camera>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is enough to refresh the label. The click path needs no change, because it reads
     * mItem at tap time.
     */
    @Override
    public void setItem(@Nullable Camera Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Read only when the tile is tapped, so it needs no rebind.
     */
    @Override
    public void setItemClick(@Nullable ItemClickListener<Camera> ItemClick) {
        this.mItemClick = ItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Camera item = mItem;
        String itemLabel = null;

        // Mask 0x5 is item or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // For example, an add tile shows the binding_add_camera string whatever its device
                // name, and any other camera shows getDeviceName. A null item leaves the label
                // null.
                itemLabel = item.isAdd() ? getRoot().getResources().getString(R.string.binding_add_camera) : item.getDeviceName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemLabel);
        }
        // No method sets bit 0x2 for itemClick, and the 0x5 mask above ignores it too. This
        // listener is attached only on full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            TextVisibilityAdapter.setClickListener(this.mboundView0, mCallback1);
        }
    }

    /**
     * sourceId is not checked, because id 1 is the only callback here. The tapped view is passed
     * on along with the item.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A tap before both variables are set is ignored.
        Camera item = mItem;
        ItemClickListener<Camera> itemClick = mItemClick;
        if (item != null && itemClick != null) {
            itemClick.onItemClick(callbackArg_0, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
