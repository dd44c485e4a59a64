/*
 * Exposes the close and mainContent images of the dialog_no_vip_count layout, along with static
 * ways to inflate it or bind an existing view. No bound variables are declared here, so the
 * binding only holds typed view references. Every overload ends in the ViewDataBinding base with
 * R.layout.dialog_no_vip_count.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;

public abstract class DialogNoVipCountBinding extends ViewDataBinding {
  /**
   * Both views come from the layout by id and are fixed once the constructor has run.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView mainContent;

  public DialogNoVipCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.mainContent = mainContent;
  }

  @NonNull
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only fills in the default component. A null root with attachToRoot false
    // returns the layout detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoVipCountBinding>inflateInternal(inflater, R.layout.dialog_no_vip_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNoVipCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoVipCountBinding>inflateInternal(inflater, R.layout.dialog_no_vip_count, null, false, component);
  }

  public static DialogNoVipCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoVipCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_no_vip_count layout.
    return (DialogNoVipCountBinding)bind(component, view, R.layout.dialog_no_vip_count);
  }
}
