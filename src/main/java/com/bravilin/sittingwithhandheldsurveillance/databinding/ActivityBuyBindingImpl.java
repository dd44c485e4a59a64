/*
 * Keeps the activity_buy screen in step with a BuyViewModel and a BuyActivity through dirty bits.
 * setVm, setPage and changes to vm.payChannel each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views that
 * the set bits cover. The two pay-channel check boxes mirror the current channel value, and clicks
 * on them return through _internalCallbackOnClick, which calls vm.selectPayChannel. The buy button
 * gets a reused OnClickListenerImpl that forwards to page.onPayClick.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.PayChannel;
import com.bravilin.sittingwithhandheldsurveillance.BR;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel;

import adapter.TextVisibilityAdapter;

import callback.ClickCallback;

/**
 * Binds the pay-channel check boxes to vm.payChannel and the buy button to page::onPayClick. It
 * receives the check box clicks through ClickCallback ids 1 and 2.
 */
public class ActivityBuyBindingImpl extends ActivityBuyBinding implements ClickCallback.Listener {

    /**
     * No included layouts are used. sViewsWithIds places the four views that have ids but no bound
     * expressions in slots 4 to 7 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.top, 4);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.appToolbar, 5);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.recyclerView, 6);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.agreePolicy, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView1;
    @NonNull
    private final android.widget.CheckedTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root into an 8-slot array: slots 0 to 3 hold the bound views (root,
     * the two check boxes and the buy button), and slots 4 to 7 hold the views listed in
     * sViewsWithIds.
     */
    public ActivityBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the local field count. Slot 0 is the only observable, vm.payChannel,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[7]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags on bound views are cleared once mapping is done; setRootTag then marks the root
        // with this binding.
        this.buyNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Makes the first executeBindings run every branch, including attaching the check-box
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit and lies in both masks that
                // executeBindings tests (0xb and 0xc), so every view is rewritten on the next
                // pass.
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

    /**
     * Id 17 sets vm and id 10 sets page, the numbers InnerBrLookup names "vm" and "page"; any
     * other id is ignored and false is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setVm((com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel) variable);
        }
        else if (10 == variableId) {
            setPage((com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so a new vm recomputes the check boxes; the observer on
            // the old vm's payChannel is swapped in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setPage(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new page refreshes only the buy button's
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmOPayChannel, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1, which lies in mask 0xb, so the check
        // boxes are recomputed; true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyViewModel vm = mVm;
        BuyActivity page = mPage;
        LiveData<PayChannel> vmOPayChannel = null;
        PayChannel vmOPayChannelGetValue = null;
        boolean vmOPayChannelHUIFUWEPAY = false;
        boolean vmOPayChannelHUIFUALIPAY = false;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        boolean wepayChecked = false;
        boolean alipayChecked = false;

        // Mask 0xb = 0x8 | 0x2 | 0x1: a full refresh, a new vm, or a payChannel change each
        // recompute the check states.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.payChannel
                    vmOPayChannel = vm.payChannel;
                }
                // Runs even when vm is null: passing null drops the observer on the previous
                // payChannel, so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, vmOPayChannel);

                if (vmOPayChannel != null) {
                    // read vm.payChannel.getValue()
                    vmOPayChannelGetValue = vmOPayChannel.getValue();
                }

                // read vm.payChannel.getValue() == PayChannel.HUIFU_WEPAY
                vmOPayChannelHUIFUWEPAY = vmOPayChannelGetValue == PayChannel.HUIFU_WEPAY;
                // read vm.payChannel.getValue() == PayChannel.HUIFU_ALIPAY
                vmOPayChannelHUIFUALIPAY = vmOPayChannelGetValue == PayChannel.HUIFU_ALIPAY;

                // Bits 0x10 to 0x80 exist only in this local copy. They record which side of each
                // HUIFU comparison was taken, and the later expressions read 0x10 and 0x40 to test
                // the plain WEPAY and ALIPAY values only when the HUIFU comparison was false.
                if (vmOPayChannelHUIFUWEPAY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (vmOPayChannelHUIFUALIPAY) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Mask 0xc = 0x8 | 0x4: a full refresh or a new page.
        if ((dirtyFlags & 0xcL) != 0) {
            // One OnClickListenerImpl is reused across passes and setValue swaps its target page.
            // With page null, setValue is skipped and the local stays null.
            if (page != null) {
                // read page::onPayClick
                pageOnClickPayAndroidViewViewOnClickListener = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // Example: the value PayChannel.ALIPAY makes the HUIFU_ALIPAY comparison false, so 0x40 is
        // set, the second operand matches, and alipayChecked is true. A null value leaves both
        // boxes unchecked.
        if ((dirtyFlags & 0xbL) != 0) {
            // the plain ALIPAY / WEPAY channels check the same boxes as their HUIFU counterparts
            alipayChecked = vmOPayChannelHUIFUALIPAY || ((dirtyFlags & 0x40L) != 0 && vmOPayChannelGetValue == PayChannel.ALIPAY);
            wepayChecked = vmOPayChannelHUIFUWEPAY || ((dirtyFlags & 0x10L) != 0 && vmOPayChannelGetValue == PayChannel.WEPAY);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Receives a null listener whenever no page is set.
            TextVisibilityAdapter.setClickListener(this.buyNow, pageOnClickPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView1.setChecked(wepayChecked);
            this.mboundView2.setChecked(alipayChecked);
        }
        // The click callbacks never change, so they are attached only when the full-refresh bit
        // 0x8 is set, which invalidateAll does.
        if ((dirtyFlags & 0x8L) != 0) {
            TextVisibilityAdapter.setClickListener(this.mboundView1, mCallback1);
            TextVisibilityAdapter.setClickListener(this.mboundView2, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        BuyViewModel vm = mVm;

        // Reads mVm once so the whole call uses one value; with no vm the click does nothing.
        // sourceId 1 comes from mCallback1 on mboundView1, and 2 from mCallback2 on mboundView2.
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.selectPayChannel(PayChannel.HUIFU_WEPAY);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.selectPayChannel(PayChannel.HUIFU_ALIPAY);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that clicks go to; onClick calls it without a null check.
         */
        private com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity value;
        public OnClickListenerImpl setValue(com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity value) {
            this.value = value;
            // Returns null for a null page, so executeBindings never hands the button a listener
            // with no page behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
