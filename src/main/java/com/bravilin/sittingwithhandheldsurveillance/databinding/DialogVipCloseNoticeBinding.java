/*
 * Declares the views and bound variables of the dialog_vip_close_notice layout: two images named
 * close and payNow, a GoodInfoWrap item and a LiveData<Date> time. Static inflate and bind
 * overloads all reach the ViewDataBinding base with that layout id and cast the result to this
 * type. The setters are abstract, so a subclass decides how a new item or time marks the layout
 * for rebinding, and the getters return whatever was last stored.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.bravilin.sittingwithhandheldsurveillance.R;

import java.util.Date;

public abstract class DialogVipCloseNoticeBinding extends ViewDataBinding {
  /**
   * Both images are found by id and are fixed after construction.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView payNow;

  @Bindable
  protected GoodInfoWrap mItem;

  /**
   * The variable is the LiveData holder, not a Date, so an implementation can follow later value
   * changes as well as a replaced holder; it may be null.
   */
  @Bindable
  protected LiveData<Date> mTime;

  /**
   * close and payNow are stored in the order given, and _localFieldCount sizes the base's
   * observable slots.
   */
  public DialogVipCloseNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView payNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.payNow = payNow;
  }

  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload above resolves here after adding the default component.
    return ViewDataBinding.<DialogVipCloseNoticeBinding>inflateInternal(inflater, R.layout.dialog_vip_close_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipCloseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipCloseNoticeBinding>inflateInternal(inflater, R.layout.dialog_vip_close_notice, null, false, component);
  }

  public static DialogVipCloseNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCloseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipCloseNoticeBinding)bind(component, view, R.layout.dialog_vip_close_notice);
  }

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GoodInfoWrap item);

  @Nullable
  public LiveData<Date> getTime() {
    return mTime;
  }

  /**
   * Replacing the holder is separate from its value changing, because this setter takes the
   * LiveData itself.
   */
  public abstract void setTime(@Nullable LiveData<Date> time);
}
