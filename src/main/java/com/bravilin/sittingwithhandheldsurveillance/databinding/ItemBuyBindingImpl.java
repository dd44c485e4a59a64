/*
 * Binds one GoodInfoWrap to a row of two TextViews. setItem sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock. When the item bit or the full-rebind
 * bit 0x2 is set, it writes the name and passes the goods info to GoodPriceAdapter for the price
 * view. Nothing is observed, so a change inside an item that is already set shows only after
 * setItem or invalidateAll.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bravilin.sittingwithhandheldsurveillance.BR;

import price.GoodPriceAdapter;

/**
 * Shows one goods entry of the buy page: its name and its price.
 */
public class ItemBuyBindingImpl extends ItemBuyBinding  {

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

    public ItemBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three slots: the root LinearLayout and the two TextViews. With no id
        // list, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields, so nothing is watched and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with the full-rebind bit 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setItem((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same item again still marks bit 0x1 and rewrites both views on the next pass.
     */
    @Override
    public void setItem(@Nullable GoodInfoWrap Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setItem that runs during the pass
            // sets its bit for the next one.
            mDirtyFlags = 0;
        }
        GoodInfoWrap item = mItem;
        GoodInfo itemGoodInfo = null;
        String itemGoodInfoName = null;

        // Mask 0x3 is item or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item, or an item with no goods info, leaves the name null, and
            // GoodPriceAdapter then receives a null goods info.
            if (item != null) {
                itemGoodInfo = item.getGoodInfo();
            }
            if (itemGoodInfo != null) {
                itemGoodInfoName = itemGoodInfo.getName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemGoodInfoName);
            GoodPriceAdapter.setGoodPrice(this.mboundView2, itemGoodInfo, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
