/*
 * Holds a close ImageView and a FragmentContainerView for a dialog layout, with static factories
 * that inflate it or wrap a view that already exists. No bindable variables are declared. Each
 * overload ends in ViewDataBinding's inflateInternal or bind, with one fixed layout id and the
 * default component unless one is passed.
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
import androidx.fragment.app.FragmentContainerView;

public abstract class DialogHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Receives the two views the subclass found; the subclass passes 0 observer slots.
   */
  public DialogHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.fragmentContainerView = fragmentContainerView;
  }

  /**
   * Falls through to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other inflate overload and bind, so all three must change together.
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, 2131428034, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, 2131428034, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogHomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeVipBinding)bind(component, view, 2131428034);
  }
}
