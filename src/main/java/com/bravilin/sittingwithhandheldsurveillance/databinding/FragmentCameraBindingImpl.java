/*
 * Binds layout fragment_camera to a page and a vm. The constructor sorts the tagged views into six
 * slots, gives slots 1, 3 and 5 to the base class, keeps the others as fields, and then forces a
 * first full rebind. Each setter records its change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the parts
 * whose bits are set. Bit 0x1 stands for vm, 0x2 for page and 0x4 for a full rebind, and no bound
 * value is observed for later changes.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.TextVisibilityAdapter;

/**
 * Sends the clicks of the four camera buttons to page, and starts the preview button selected,
 * because the preview starts by itself once the surface exists.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds only the views tagged for binding and the ids listed here. The surface
        // has no expression, so it gets its slot by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the buttons tagged binding_1 to binding_4; the surface takes slot 5.
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.previewView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds six slots, and slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.SurfaceView) bindings[5]
            );
        // Each view's tag is cleared once mapBindings has matched it and a field holds the view.
        this.cameraOpenClose.setTag(null);
        this.cameraStopPreview.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. This call narrows it to the full-rebind bit, so the
        // first executeBindings applies every part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 rebinds everything, the constant selected state included.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass instead of running it here, so several setter calls in
        // a row lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after each
            // setPage or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared as plain numbers: 17 selects vm and 10 selects page. Any other id
        // leaves both untouched and returns false.
        if (17 == variableId) {
            setVm((com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel) variable);
        }
        else if (10 == variableId) {
            setPage((com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No expression of the layout reads vm, so it is only stored.
     */
    @Override
    public void setVm(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Stores the page, marks bit 0x2 and notifies observers of property 10 before asking for a
     * rebind. The listeners change on the next executeBindings, not here.
     */
    @Override
    public void setPage(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step. A setter that runs while the views
            // are being updated therefore sets its bit for the following pass instead of losing
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once, so all four buttons get the same listener even if setPage runs
        // during the pass.
        com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment page = mPage;

        // Mask 0x6 is page or a full rebind; a null page clears the listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            TextVisibilityAdapter.setClickListener(this.cameraOpenClose, page);
            TextVisibilityAdapter.setClickListener(this.mboundView2, page);
            TextVisibilityAdapter.setClickListener(this.cameraStopPreview, page);
            TextVisibilityAdapter.setClickListener(this.mboundView4, page);
        }
        // After the first pass, setPage alone leaves the flags at 0x2. That passes the 0x6 test
        // above but fails this one, so the selected state is set again only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cameraStopPreview.setSelected(true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): page
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
