/*
 * Binds the home VIP dialog's include layout to a GoodInfoWrap product, a HomeVipDialog page and a
 * VipViewModel, and turns taps on the pay-channel checks back into view-model calls. Each setter
 * or LiveData change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed: 0x1 payChannel value, 0x2
 * vm, 0x4 page, 0x8 viewModel, 0x10 everything. Clicks on the two checks go through ClickCallback
 * into _internalCallbackOnClick, while the pay view uses a cached OnClickListenerImpl aimed at the
 * page.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;
import com.welsalia.common.data.bean.PayChannel;
import com.welsalia.common.module.mine.vip.AhzyVipViewModel;
import com.bravilin.sittingwithhandheldsurveillance.BR;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog;

import adapter.TextVisibilityAdapter;

import callback.ClickCallback;

import price.GoodPriceAdapter;

public class DialogHomeVipIncludeBindingImpl extends DialogHomeVipIncludeBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts. The sparse array maps each id-bearing view to its slot in the
     * bindings array, slots 7 to 12, which leaves 0 for the root and 1 to 6 for views found by
     * their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.cardTitle, 7);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mineVipCard1, 8);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mineVipCard2, 9);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mineVipCard3, 10);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.mineVipCard4, 11);
        sViewsWithIds.put(com.bravilin.sittingwithhandheldsurveillance.R.id.agreePolicy, 12);
    }
    /**
     * Views with expressions but no id, taken from slots 0 to 6: 1 shows the name, 2 the original
     * price, 3 the price, 4 and 5 are the two pay checks, and 6 calls page.onPayClick.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckedTextView mboundView4;
    @NonNull
    private final android.widget.CheckedTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Both are created once in the constructor. ClickCallback carries source id 1 or 2 back to
     * _internalCallbackOnClick, which picks the pay channel from that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Reused across rebinds, so a page change only swaps the listener's target instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;

    public DialogHomeVipIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: root 0, tagged views 1 to 6 and id views 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHomeVipIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which executeBindings uses for viewModel.payChannel.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed to find these views during mapBindings, so they are
        // cleared once the references are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root to this binding so that a later lookup on the same root finds it.
        setRootTag(root);
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with 0x10. Every mask in executeBindings includes
        // that bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the masks 0x12, 0x14 and 0x19, and it is the only bit that
                // installs the click callbacks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatches by BR id to the typed setters. A wrong-typed variable for a known id
            // throws ClassCastException at the cast, and an unknown id returns false without
            // changing anything.
            if (BR.vm == variableId) {
                setVm((com.welsalia.common.data.bean.GoodInfoWrap) variable);
            }
            else if (BR.page == variableId) {
                setPage((com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welsalia.common.data.bean.GoodInfoWrap Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // vm uses bit 0x2, and page and viewModel below use 0x4 and 0x8. notifyPropertyChanged
            // informs observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; it holds the payChannel LiveData registered
                // in executeBindings.
                return onChangeViewModelPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelPayChannel, int fieldId) {
        // A LiveData change arrives with BR._all and sets 0x1; returning true tells the base to
        // schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap vm = mVm;
        HomeVipDialog page = mPage;
        // viewModel.payChannel is read as the pay-channel LiveData observed in slot 0.
        AhzyVipViewModel viewModel = mViewModel;
        GoodInfo vmGoodInfo = null;
        String vmGoodInfoName = null;
        Spanned originalPriceHtml = null;
        OnClickListenerImpl pageOnPayClick = null;
        PayChannel viewModelPayChannelGetValue = null;
        boolean isHuifuAlipay = false;
        boolean isHuifuWepay = false;
        boolean isAlipay = false;
        boolean isWepay = false;
        boolean wepayChecked = false;
        boolean alipayChecked = false;

        // 0x12 means vm changed or a full invalidate. A null vm or goodInfo leaves name, copyStyle
        // and price null, and the views receive those nulls.
        if ((dirtyFlags & 0x12L) != 0) {
                String vmGoodInfoCopyStyle = null;
                Double vmGoodInfoOriginalPrice = null;
                if (vm != null) {
                    // read vm.goodInfo
                    vmGoodInfo = vm.getGoodInfo();
                }
                if (vmGoodInfo != null) {
                    // read vm.goodInfo.copyStyle
                    vmGoodInfoCopyStyle = vmGoodInfo.getCopyStyle();
                    // read vm.goodInfo.originalPrice
                    vmGoodInfoOriginalPrice = vmGoodInfo.getOriginalPrice();
                    // read vm.goodInfo.name
                    vmGoodInfoName = vmGoodInfo.getName();
                }
                // the "midline" copy style shows the original price struck through
                boolean strikeThrough = vmGoodInfoCopyStyle != null ? vmGoodInfoCopyStyle.equals("midline") : false;
            if((dirtyFlags & 0x12L) != 0) {
                if(strikeThrough) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // For example, copyStyle midline with originalPrice 99.0 wraps the label, 99.0 and the
            // currency suffix in <s> and </s>, which Html.fromHtml renders struck through. Any
            // other style, including null, gives the same text without the tags.
            String closeTag = strikeThrough ? "</s>" : "";
            originalPriceHtml = Html.fromHtml(((strikeThrough ? "<s>" : "").concat("原价：") + vmGoodInfoOriginalPrice + "元") + closeTag);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // 0x14 means page changed or a full invalidate. The cached listener is retargeted
                // to the current page; with a null page, pageOnPayClick stays null and the pay
                // view gets a null listener.
                if (page != null) {
                    // read page::onPayClick
                    pageOnPayClick = (((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // 0x19 covers a new LiveData value, a new viewModel and a full invalidate.
                LiveData viewModelPayChannel = null;
                if (viewModel != null) {
                    viewModelPayChannel = viewModel.payChannel;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when viewModel is null, before the value is read.
                updateLiveDataRegistration(0, viewModelPayChannel);
                if (viewModelPayChannel != null) {
                    viewModelPayChannelGetValue = (PayChannel) viewModelPayChannel.getValue();
                }

                isHuifuAlipay = viewModelPayChannelGetValue == PayChannel.HUIFU_ALIPAY;
                isHuifuWepay = viewModelPayChannelGetValue == PayChannel.HUIFU_WEPAY;
            // The branch bits decide which follow-up tests run below: 0x800, set when the channel
            // is not HUIFU_ALIPAY, enables the ALIPAY test, and 0x20, set when it is not
            // HUIFU_WEPAY, enables the WEPAY test.
            if((dirtyFlags & 0x19L) != 0) {
                if(isHuifuAlipay) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(isHuifuWepay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                isAlipay = viewModelPayChannelGetValue == PayChannel.ALIPAY;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                isWepay = viewModelPayChannelGetValue == PayChannel.WEPAY;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Each check turns on for either variant of its channel. HUIFU_WEPAY or WEPAY
                // checks view 4, HUIFU_ALIPAY or ALIPAY checks view 5, and a null value checks
                // neither.
                wepayChecked = isHuifuWepay ? true : isWepay;
                alipayChecked = isHuifuAlipay ? true : isAlipay;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmGoodInfoName);
            TextViewBindingAdapter.setText(this.mboundView2, originalPriceHtml);
            GoodPriceAdapter.setGoodPrice(this.mboundView3, vmGoodInfo, null);
        }
        // The click callbacks never change after construction, so only a full invalidate installs
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            TextVisibilityAdapter.setClickListener(this.mboundView4, mCallback5);
            TextVisibilityAdapter.setClickListener(this.mboundView5, mCallback6);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextVisibilityAdapter.setClickListener(this.mboundView6, pageOnPayClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The check state is driven by payChannel here, not by the tap itself.
            this.mboundView4.setChecked(wepayChecked);
            this.mboundView5.setChecked(alipayChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView4 and selects HUIFU_WEPAY; id 2 comes from mboundView5
        // and selects HUIFU_ALIPAY. With a null viewModel the tap does nothing.
        switch(sourceId) {
            case 2: {
                com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_ALIPAY);
                }
                break;
            }
            case 1: {
                com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.HUIFU_WEPAY);
                }
                break;
            }
        }
    }
    /**
     * Holds one page reference. setValue returns null for a null page, so a caller using its
     * result sets no listener on the view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog value;
        public OnClickListenerImpl setValue(com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayClick(arg0); 
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
