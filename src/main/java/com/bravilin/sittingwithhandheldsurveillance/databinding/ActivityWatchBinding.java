/*
 * Exposes one SurfaceView and a bindable view model for a screen that hosts a drawing surface.
 * Static factories inflate the layout or wrap a view that already exists. Every overload ends in
 * ViewDataBinding's inflateInternal or bind, with one fixed layout id and, unless one is given,
 * the default component.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.module.home.WatchViewModel;

public abstract class ActivityWatchBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Holds the model passed to setVm. The subclass stores it without scheduling any rebind.
   */
  @Bindable
  protected WatchViewModel mVm;

  /**
   * The subclass passes 0 observer slots, since no view here reads observable data.
   */
  public ActivityWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  /**
   * Null until setVm has been called.
   */
  @Nullable
  public WatchViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable WatchViewModel vm);

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is shared with the other inflate overload and bind. Changing one without the
    // others would mix layouts.
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, 2131427366, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchBinding>inflateInternal(inflater, 2131427366, null, false, component);
  }

  public static ActivityWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchBinding)bind(component, view, 2131427366);
  }
}
