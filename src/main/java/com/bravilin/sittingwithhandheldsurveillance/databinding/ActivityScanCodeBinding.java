package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;

/**
 * The typed view of layout activity_scan_code: the scanner's preview and top bar, with nothing
 * bound.
 */
public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  /**
   * No views or variables; only the local field count goes to the superclass.
   */
  public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, R.layout.activity_scan_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    // The view must be the root of a activity_scan_code layout.
    return (ActivityScanCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan_code);
  }
}
