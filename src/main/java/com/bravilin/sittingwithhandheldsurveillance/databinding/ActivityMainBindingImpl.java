/*
 * Concrete binding for the main screen layout. The constructor pulls the container, radio group
 * and three tab buttons out of the mapped slots, passes them to the base class and requests a
 * first pass. Variables arrive either through their typed setters or through setVariable by
 * numeric id, and neither triggers a rebind.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Has no expressions: viewModel and page are only stored, and binding only clears the dirty
 * state.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order is the layout's id order: container 1, group 2, home 3, camera 4, mine 5,
        // with the root at 0.
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mainContainer, 1);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mainRadio, 2);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mainRadioHome, 3);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mainRadioCamera, 4);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mainRadioMine, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants camera before home, so slot 4 comes ahead of slot 3; e.g. bindings[4]
        // becomes mainRadioCamera.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-rebind flag and schedules a
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flag set by invalidateAll still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is BR.viewModel and 10 is BR.page; a value of the wrong type fails at the cast with
        // ClassCastException, and any other id returns false so the caller knows the layout lacks
        // it.
        if (16 == variableId) {
            setViewModel((com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel) variable);
        }
        else if (10 == variableId) {
            setPage((com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No expression of the layout reads it, so it is only stored.
     */
    @Override
    public void setViewModel(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel ViewModel) {
        // No dirty flag is set and no rebind is requested, so storing a new model changes nothing
        // on screen.
        this.mViewModel = ViewModel;
    }

    /**
     * No expression of the layout reads it, so it is only stored.
     */
    @Override
    public void setPage(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity Page) {
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; this only clears the flags.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
