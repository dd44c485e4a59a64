/*
 * Declares the typed view handles and the three bound variables for the dialog_home_vip_include
 * layout, and offers static entry points that inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in the ViewDataBinding base with
 * R.layout.dialog_home_vip_include and casts the result to this type. Callers supply vm, page and
 * viewModel through abstract setters that a subclass implements, and the getters here return the
 * last stored value.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.HomeVipDialog;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel;

public abstract class DialogHomeVipIncludeBinding extends ViewDataBinding {
  /**
   * Views from the layout that carry ids, handed in by the constructor and final, so they stay
   * fixed for the life of the binding.
   */
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView mineVipCard1;

  @NonNull
  public final TextView mineVipCard2;

  @NonNull
  public final TextView mineVipCard3;

  @NonNull
  public final TextView mineVipCard4;

  /**
   * Bindable variable slots read during a rebind; the setters write them so that a subclass can
   * also mark them dirty.
   */
  @Bindable
  protected GoodInfoWrap mVm;

  @Bindable
  protected HomeVipDialog mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable slots to reserve; the view arguments are
   * stored in the order the caller passes them.
   */
  public DialogHomeVipIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, TextView cardTitle, TextView mineVipCard1, TextView mineVipCard2,
      TextView mineVipCard3, TextView mineVipCard4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.cardTitle = cardTitle;
    this.mineVipCard1 = mineVipCard1;
    this.mineVipCard2 = mineVipCard2;
    this.mineVipCard3 = mineVipCard3;
    this.mineVipCard4 = mineVipCard4;
  }

  @NonNull
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component, so callers without one reach the same code path as
    // the explicit overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with a null root no layout params are
    // applied and nothing is attached.
    return ViewDataBinding.<DialogHomeVipIncludeBinding>inflateInternal(inflater, R.layout.dialog_home_vip_include, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipIncludeBinding>inflateInternal(inflater, R.layout.dialog_home_vip_include, null, false, component);
  }

  public static DialogHomeVipIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_home_vip_include layout.
    return (DialogHomeVipIncludeBinding)bind(component, view, R.layout.dialog_home_vip_include);
  }

  @Nullable
  public GoodInfoWrap getVm() {
    return mVm;
  }

  /**
   * The setters are abstract so that storing a value can also schedule a rebind in the subclass;
   * the getters only return the stored field.
   */
  public abstract void setVm(@Nullable GoodInfoWrap vm);

  @Nullable
  public HomeVipDialog getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable HomeVipDialog page);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);
}
