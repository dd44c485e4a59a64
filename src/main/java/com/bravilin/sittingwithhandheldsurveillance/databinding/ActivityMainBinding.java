/*
 * Abstract typed handle for the main screen layout. It holds the fragment container and the radio
 * group with its three tab buttons, assigned once by the subclass constructor, and two bindable
 * variables, the page and its view model, which the subclass setters fill and the getters here
 * read back.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainActivity;
import com.bravilin.sittingwithhandheldsurveillance.module.main.MainViewModel;

/**
 * The typed view of layout activity_main: the fragment container and the bottom tabs, with the
 * variables viewModel and page.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RadioGroup mainRadio;

  @NonNull
  public final RadioButton mainRadioCamera;

  @NonNull
  public final RadioButton mainRadioHome;

  @NonNull
  public final RadioButton mainRadioMine;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Argument order is fixed: container, group, then the camera, home and mine buttons, which the
   * subclass fills from its slot array.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainContainer,
      RadioGroup mainRadio,
      RadioButton mainRadioCamera,
      RadioButton mainRadioHome,
      RadioButton mainRadioMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.mainRadio = mainRadio;
    this.mainRadioCamera = mainRadioCamera;
    this.mainRadioHome = mainRadioHome;
    this.mainRadioMine = mainRadioMine;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    // Returns whatever setPage last stored, or null before the first call.
    return mPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel, or setVariable with the viewModel id, has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of a activity_main layout.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
