/*
 * Maps the tagged and id-bearing views out of the inflated hierarchy and watches two LiveData
 * fields of the view model. On each rebind it checks one of two channel boxes, feeds the purchaser
 * list into the wheel and wires the buy button to the page's pay handler. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits and touches only the views whose inputs changed. Clicks on the boxes come back
 * through _internalCallbackOnClick, which forwards a channel choice to the view model.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.TextVisibilityAdapter;

import callback.ClickCallback;

public class ActivityVipBindingImpl extends ActivityVipBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 5 to 14. Slots 0 to 4 are found by their binding
        // tags instead, which is why only those views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231266, 5);
        sViewsWithIds.put(2131231131, 6);
        sViewsWithIds.put(2131232061, 7);
        sViewsWithIds.put(2131232062, 8);
        sViewsWithIds.put(2131232063, 9);
        sViewsWithIds.put(2131232064, 10);
        sViewsWithIds.put(2131232201, 11);
        sViewsWithIds.put(2131230803, 12);
        sViewsWithIds.put(2131232198, 13);
        sViewsWithIds.put(2131231091, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two channel boxes have no public field. They are reached only here, for setChecked and
     * click wiring.
     */
    @NonNull
    private final android.widget.CheckedTextView mboundView2;
    @NonNull
    private final android.widget.CheckedTextView mboundView3;
    /**
     * Fixed click callbacks created once in the constructor. mCallback3 carries source id 1 and
     * mCallback4 carries source id 2, and _internalCallbackOnClick maps those ids to channels.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Reused across rebinds, so a new page only swaps the target inside it. Stays null until a
     * non-null page has been bound once.
     */
    private ActivityVipBindingImpl.OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the tagged views and the ids listed above, in the
        // slot order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: slot 0 for payChannel and slot 1 for
        // purchaserList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckedTextView) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUITopBar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout) bindings[1]
            );
        // Clears the binding tags once the views are mapped; setRootTag then marks the root with
        // this binding.
        this.buyNow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.wheel.setTag(null);
        setRootTag(root);
        // Created after super so the callbacks can reference this. The ids 1 and 2 are what
        // _internalCallbackOnClick switches on.
        mCallback4 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 1);
        // Java has already applied the all-ones field initializer after super returned. This call
        // narrows the flags to the single full-refresh bit 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means refresh everything. Every mask tested in executeBindings includes
                // it, and the box click wiring runs only under it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including those left by the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 17 and 10 return false, telling the caller this layout declares no such
        // variable. A value of the wrong type fails in the cast.
        if (17 == variableId) {
            setVm((com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel) variable);
        }
        else if (10 == variableId) {
            setPage((com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x18 mask, so a new page rebinds the buy button's
            // listener and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model re-reads both LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for payChannel and 1
        // for purchaserList. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
            case 1 :
                return onChangeVmPurchaserList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> VmPayChannel, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPurchaserList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmPurchaserList, int fieldId) {
        // Same rule as for the pay channel, but this sets bit 0x2 for the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means bits set by another call during this
        // pass are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The long local names don't match their contents. The first and third end up holding
        // value == HUIFU_WEPAY, and the second starts as value == HUIFU_ALIPAY; go by the
        // assignments below.
        boolean vmPayChannelGetValueHUIFUWEPAYVmPayChannelGetValueHUIFUALIPAY = false;
        com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel vm = mVm;
        boolean liveDataValueIsALIPAYLiveDataValueIsWEPAY = false;
        boolean liveDataValueIsHUIFUWEPAYLiveDataValueIsHUIFUALIPAY = false;
        com.welsalia.common.data.bean.PayChannel vmPayChannelGetValue = null;
        com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity page = mPage;
        java.util.List<java.lang.String> vmPurchaserListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmPurchaserList = null;
        ActivityVipBindingImpl.OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.PayChannel> vmPayChannel = null;

        // 0x17 covers a payChannel change (0x1), a purchaserList change (0x2), a new vm (0x4) and
        // a full refresh (0x10).
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.payChannel
                    vmPayChannel = vm.payChannel;
                }
                // Registering on each pass keeps the observer attached to the current vm's
                // LiveData. With a null vm, null is registered and the value stays null, which
                // leaves both boxes unchecked.
                updateLiveDataRegistration(0, vmPayChannel);

                if (vmPayChannel != null) {
                    // read vm.payChannel.getValue()
                    vmPayChannelGetValue = vmPayChannel.getValue();
                }

                // read LiveDataValue == PayChannel.HUIFU_WEPAY
                liveDataValueIsHUIFUWEPAYLiveDataValueIsHUIFUALIPAY = (vmPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY);
                // read LiveDataValue == PayChannel.HUIFU_ALIPAY
                liveDataValueIsALIPAYLiveDataValueIsWEPAY = (vmPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY);
                // Bits 0x20 to 0x100 record which branch each comparison took, so the fallback
                // comparison later runs only when the first test failed. Example: value WEPAY
                // makes the HUIFU_WEPAY test false and sets 0x20. The later check against WEPAY
                // then turns the first box on.
                if ((dirtyFlags & 0x15L) != 0) {
                    if(liveDataValueIsHUIFUWEPAYLiveDataValueIsHUIFUALIPAY) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if(liveDataValueIsALIPAYLiveDataValueIsWEPAY) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                vmPayChannelGetValueHUIFUWEPAYVmPayChannelGetValueHUIFUALIPAY = liveDataValueIsHUIFUWEPAYLiveDataValueIsHUIFUALIPAY;
            }

            // 0x16 covers a purchaserList change, a new vm and a full refresh.
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.purchaserList
                    vmPurchaserList = vm.purchaserList;
                }
                updateLiveDataRegistration(1, vmPurchaserList);

                if (vmPurchaserList != null) {
                    // read vm.purchaserList.getValue()
                    vmPurchaserListGetValue = vmPurchaserList.getValue();
                }
            }
        }
        // 0x18 covers a new page or a full refresh. With no page the listener stays null, and
        // bindClick receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (page != null) {
                if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                    mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null page; otherwise it returns the same reused
                // instance, now pointing at this page.
                pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
            }
            TextVisibilityAdapter.bindClick(this.buyNow, pageOnClickPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
             // the first box is checked for either WeChat channel, the second for either Alipay channel
             if (!vmPayChannelGetValueHUIFUWEPAYVmPayChannelGetValueHUIFUALIPAY) {
                 vmPayChannelGetValueHUIFUWEPAYVmPayChannelGetValueHUIFUALIPAY = ((dirtyFlags & 0x20L) != 0) && ((vmPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.WEPAY));
             }
             // The second box is on if the value already equalled HUIFU_ALIPAY, or if 0x80 is set
             // and the value equals ALIPAY. A null value leaves both boxes false.
             if (!liveDataValueIsALIPAYLiveDataValueIsWEPAY) {
                 liveDataValueIsALIPAYLiveDataValueIsWEPAY = ((dirtyFlags & 0x80L) != 0) && ((vmPayChannelGetValue) == (com.welsalia.common.data.bean.PayChannel.ALIPAY));
             }

            this.mboundView2.setChecked(vmPayChannelGetValueHUIFUWEPAYVmPayChannelGetValueHUIFUALIPAY);
            this.mboundView3.setChecked(liveDataValueIsALIPAYLiveDataValueIsWEPAY);
        }
        // Only a full refresh rebinds these two click callbacks, because they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            TextVisibilityAdapter.bindClick(this.mboundView2, mCallback3);
            TextVisibilityAdapter.bindClick(this.mboundView3, mCallback4);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs when the list, the vm or everything changed. A null vm or an unset LiveData
            // passes null to setData.
            this.wheel.setData(vmPurchaserListGetValue);
        }
    }
    /**
     * One instance holds the current page, and onClick calls onPayClick on it. It is installed
     * only while the page is non-null, because setValue returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity value;
        public OnClickListenerImpl setValue(com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPayClick(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;
        // The view model is read at click time, so a click that arrives before setVm, or after vm
        // is set back to null, does nothing.
        vmJavaLangObjectNull = (vm) != (null);

        // Source 1 comes from the first box and selects HUIFU_WEPAY. Source 2 comes from the
        // second box and selects HUIFU_ALIPAY. Other ids are ignored.
        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY);
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    vm.selectPayChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x10 before any
     * pass. Bits 0x20 and up are only ever set in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
