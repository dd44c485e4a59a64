/*
 * Abstract typed handle for the camera-name layout: the generated subclass maps the inflated views
 * and passes them to this constructor, which keeps them in final fields. Callers get an instance
 * through inflate or bind, both resolved with the default binding component.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;

/**
 * The typed view of layout activity_camera_name: the name field and its two buttons.
 */
public abstract class ActivityCameraNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText name;

  /**
   * The subclass passes views already found in the inflated tree; _localFieldCount is the number
   * of observed fields, zero for this layout.
   */
  public ActivityCameraNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add,
      TextView cancel,
      EditText name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.cancel = cancel;
    this.name = name;
  }

  @NonNull
  public static ActivityCameraNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns the binding created for it; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityCameraNameBinding>inflateInternal(inflater, R.layout.activity_camera_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraNameBinding bind(@NonNull View view) {
    // The view must be the root of a activity_camera_name layout.
    return (ActivityCameraNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera_name);
  }
}
