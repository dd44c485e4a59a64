/*
 * Binds layout fragment_mine to a MineViewModel and a MineFragment. setViewModel marks bit 0x4 and
 * asks for a rebind. executeBindings then fetches the model's expireLabel LiveData, registers it
 * in slot 0 and writes its current value. A later change of that value returns through
 * onFieldChange as bit 0x1 and starts another pass. The buy entry has one click listener, attached
 * on a full rebind, and it reads the page only when clicked.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravilin.sittingwithhandheldsurveillance.BR;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActionLambda;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineFragment;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineViewModel;

import adapter.TextVisibilityAdapter;

import callback.ClickCallback;

/**
 * Shows viewModel.expireLabel, observed in local field 0, and sends the buy entry to
 * BuyActionLambda (source id 1). The base page wires the user, sign-in and VIP views by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * One listener serves for the life of the binding, and its id 1 comes back as sourceId on each
     * click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the expireLabel LiveData, watched in slot 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The callback is built before invalidateAll, so it already exists when the first full
        // rebind attaches it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 rebinds everything, the entry listener included.
                mDirtyFlags = 0x8L;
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
        // The BR ids are matched one at a time. An unknown id changes nothing and returns false.
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Read only when the buy entry is clicked, so it needs no rebind.
     */
    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
    }
    /**
     * Marks bit 0x4. The new model's label is fetched, and its observation moved, on the next
     * executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in slot 0 reported for all properties counts. It sets bit 0x1 and returns
        // true, which makes the base schedule a rebind. Any other call changes nothing and returns
        // false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        // Both values start as null, so a missing view model leads to a null registration and a
        // null label.
        LiveData<String> viewModelExpireLabel = null;
        String expireLabel = null;

        // Mask 0xd is the label's value, viewModel or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, setViewModel alone leaves the flags at 0x4, and 0x4 & 0xd is 0x4, so
            // this block runs. A null model skips the getter.
            if (viewModel != null) {
                viewModelExpireLabel = viewModel.getExpireLabel();
            }
            // Registering null, or a different LiveData, ends the observation of the one slot 0
            // held before, so a replaced model no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelExpireLabel);
            if (viewModelExpireLabel != null) {
                expireLabel = viewModelExpireLabel.getValue();
            }
            // No label (a non-VIP user) leaves the line empty.
            TextViewBindingAdapter.setText(this.mboundView1, expireLabel);
        }
        // The listener object never changes, so it is attached only on a full rebind, bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            TextVisibilityAdapter.setClickListener(this.mboundView2, mCallback1);
        }
    }

    /**
     * With a single callback, sourceId is not checked. The page is read at click time, so a page
     * set after binding is still used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives before a page is set is ignored.
        MineFragment page = mPage;
        if (page != null) {
            new BuyActionLambda(page).invoke();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.expireLabel
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
