/*
 * Abstract typed handle for the camera fragment layout: the preview SurfaceView and two text
 * buttons, set once in the constructor, plus the page and vm variables, which the subclass setters
 * store and the getters here return.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraFragment;
import com.bravilin.sittingwithhandheldsurveillance.module.camera.CameraViewModel;

/**
 * The typed view of layout fragment_camera: the preview surface and the camera buttons, whose
 * clicks go to the page.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraOpenClose;

  @NonNull
  public final TextView cameraStopPreview;

  @NonNull
  public final SurfaceView previewView;

  /**
   * Null until setPage, or setVariable with BR.page, stores it.
   */
  @Bindable
  protected CameraFragment mPage;

  /**
   * The view model variable, BR id vm; null until set.
   */
  @Bindable
  protected CameraViewModel mVm;

  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraOpenClose,
      TextView cameraStopPreview,
      SurfaceView previewView) {
    // Views are assigned once here; the caller passes them in the order open-close button,
    // stop-preview button, preview surface.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraOpenClose = cameraOpenClose;
    this.cameraStopPreview = cameraStopPreview;
    this.previewView = previewView;
  }

  /**
   * Receives the clicks of the four buttons.
   */
  public abstract void setPage(@Nullable CameraFragment page);

  @Nullable
  public CameraFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_camera with the default binding component and returns its binding; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_camera layout.
    return (FragmentCameraBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_camera);
  }
}
