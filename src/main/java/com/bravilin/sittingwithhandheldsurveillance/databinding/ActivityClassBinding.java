/*
 * Abstract typed handle for the tutorial layout; it exposes no views, so it only carries the base
 * state and the inflate and bind entry points.
 */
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
 * The typed view of layout activity_class: the tutorial text, with nothing bound.
 */
public abstract class ActivityClassBinding extends ViewDataBinding {
  public ActivityClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Zero observed fields is what the subclass passes for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the view tree and its binding in one step through the default binding component.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClassBinding bind(@NonNull View view) {
    // The view must be the root of a activity_class layout.
    return (ActivityClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_class);
  }
}
