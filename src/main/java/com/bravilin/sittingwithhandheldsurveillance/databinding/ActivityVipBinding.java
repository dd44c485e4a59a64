/*
 * Declares the view fields and the two bindable variables, page and view model, for a screen with
 * a buy button, a policy checkbox, four card texts, a list and an option wheel. It also offers
 * static factories that inflate the layout or wrap a view that already exists. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind, with one fixed layout id and,
 * unless one is passed, the default binding component. The concrete subclass fills the view fields
 * through the constructor and supplies setPage and setVm, and those setters are what push changes
 * into the views.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.VipActivity;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.VipViewModel;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView agreePolicy;

  @NonNull
  public final QMUITopBar appToolbar;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView mineVipCard1;

  @NonNull
  public final TextView mineVipCard2;

  @NonNull
  public final TextView mineVipCard3;

  @NonNull
  public final TextView mineVipCard4;

  @NonNull
  public final TextView recheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OptionWheelLayout wheel;

  /**
   * The bound page object. The subclass's setPage stores it here and schedules a rebind, so assign
   * it through setPage rather than directly if the views are to update.
   */
  @Bindable
  protected VipActivity mPage;

  /**
   * Set through setVm for the same reason: writing the field alone marks nothing dirty.
   */
  @Bindable
  protected VipViewModel mVm;

  /**
   * Receives views the subclass has already looked up. _localFieldCount sizes the observer slots
   * the base class keeps; the subclass passes 2, one for each watched LiveData field of the view
   * model.
   */
  public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView agreePolicy, QMUITopBar appToolbar, TextView buyNow, TextView cardTitle,
      Flow flow, TextView mineVipCard1, TextView mineVipCard2, TextView mineVipCard3,
      TextView mineVipCard4, TextView recheck, RecyclerView recyclerView, OptionWheelLayout wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreePolicy = agreePolicy;
    this.appToolbar = appToolbar;
    this.buyNow = buyNow;
    this.cardTitle = cardTitle;
    this.flow = flow;
    this.mineVipCard1 = mineVipCard1;
    this.mineVipCard2 = mineVipCard2;
    this.mineVipCard3 = mineVipCard3;
    this.mineVipCard4 = mineVipCard4;
    this.recheck = recheck;
    this.recyclerView = recyclerView;
    this.wheel = wheel;
  }

  /**
   * Returns whatever was last set, which is null until setPage runs.
   */
  @Nullable
  public VipActivity getPage() {
    return mPage;
  }

  public abstract void setPage(@Nullable VipActivity page);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  /**
   * The convenience overloads fall through to the deprecated ones with DataBindingUtil's default
   * component, so every path shares one inflation route.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other overload and in bind, or inflate and bind
    // would produce bindings for different layouts.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, 2131427365, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, 2131427365, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one. The view should come
   * from the same layout id used below.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, 2131427365);
  }
}
