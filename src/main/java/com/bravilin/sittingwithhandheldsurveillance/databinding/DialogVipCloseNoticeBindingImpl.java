/*
 * Drives the close-notice dialog from two inputs: a LiveData date shown as a countdown and a
 * wrapped good shown as a price. Setters record which input changed in a dirty flag and request a
 * rebind, and executeBindings then redraws only the text views whose flags are set. The LiveData
 * is watched through slot 0, so each new value posted to it marks the time dirty again via
 * onFieldChange.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bravilin.sittingwithhandheldsurveillance.BR;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import price.GoodPriceAdapter;

/**
 * Shows the countdown held by time, observed in local field 0, as HH:mm:ss, and the price of the
 * offered item.
 */
public class DialogVipCloseNoticeBindingImpl extends DialogVipCloseNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the countdown and the price, tagged binding_1 and binding_2.
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.close, 3);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.payNow, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogVipCloseNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, countdown, price, then the close and pay-now images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVipCloseNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is time.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are tagged views kept here rather than exposed by the base class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is part of both redraw masks, so a full pass updates the countdown and
                // the price.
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
        // An unknown id returns false; a value that is not a GoodInfoWrap or a LiveData throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((GoodInfoWrap) variable);
        }
        else if (BR.time == variableId) {
            setTime((LiveData<Date>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GoodInfoWrap Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable LiveData<Date> Time) {
        // Moves the observation in slot 0 to the new LiveData, so the binding stops reacting to
        // the previous one.
        updateLiveDataRegistration(0, Time);
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and a LiveData reports each new value with fieldId _all; this
        // sets the time flag and returns true so a rebind is requested.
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap item = mItem;
        LiveData<Date> time = mTime;
        GoodInfo itemGoodInfo = null;
        String timeText = null;

        // Mask 0x5 is the time value, time or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            updateLiveDataRegistration(0, time);
            // With no LiveData or no value yet, timeText stays null and setText empties the
            // countdown.
            Date timeValue = time != null ? time.getValue() : null;
            if (timeValue != null) {
                // Uses the 24-hour clock with zero padding in the device's time zone, e.g. 1:05:09
                // PM shows as 13:05:09.
                timeText = new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(timeValue);
            }
            TextViewBindingAdapter.setText(this.mboundView1, timeText);
        }
        // Mask 0x6 is item or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemGoodInfo = item.getGoodInfo();
            }
            // Receives a null GoodInfo when item is null.
            GoodPriceAdapter.setGoodPrice(this.mboundView2, itemGoodInfo, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
