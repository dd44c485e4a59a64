/*
 * Declares the typed binding for the activity_buy layout. Public final fields expose the five
 * views that carry ids. The page and vm variables live in protected fields that the subclass's
 * setters fill, and getters only read them back. Static inflate and bind helpers create instances:
 * the overloads without a component pass DataBindingUtil's default component, and every path ends
 * in a library call keyed by R.layout.activity_buy.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyActivity;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.BuyViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView top;

  /**
   * Written by the subclass's setPage, which also schedules a rebind; getPage only reads this
   * field and may return null.
   */
  @Bindable
  protected BuyActivity mPage;

  @Bindable
  protected BuyViewModel mVm;

  /**
   * Keeps the views the subclass already pulled from the mapped layout; _localFieldCount is the
   * number of observable slots the base class tracks for this binding.
   */
  public ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, QMUITopBar appToolbar, TextView buyNow,
      RecyclerView recyclerView, ImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.appToolbar = appToolbar;
    this.buyNow = buyNow;
    this.recyclerView = recyclerView;
    this.top = top;
  }

  public abstract void setPage(@Nullable BuyActivity page);

  @Nullable
  public BuyActivity getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable BuyViewModel vm);

  @Nullable
  public BuyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_buy and resolves the binding through the data
    // binder mapper, so the result is an ActivityBuyBindingImpl when the root tag is
    // "layout/activity_buy_0".
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, component);
  }

  public static ActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the view through the mapper for R.layout.activity_buy; a root
    // carrying another layout's tag makes DataBinderMapperImpl.getDataBinder throw, and the cast
    // assumes this layout's binding came back.
    return (ActivityBuyBinding)bind(component, view, R.layout.activity_buy);
  }
}
