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
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera;
import com.bravilin.sittingwithhandheldsurveillance.module.home.HomeViewModel;
import listener.ItemClickListener;

/**
 * The typed view of layout fragment_home: the tutorial banner and the camera list, with the
 * variables vm (the list's source) and itemClick (taps on a tile).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeTop;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeViewModel mVm;

  @Bindable
  protected ItemClickListener<Camera> mItemClick;

  /**
   * Each view field is assigned once and is non-null, because the layout always contains both
   * views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeTop,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTop = homeTop;
    this.recyclerView = recyclerView;
  }

  /**
   * Changing vm requests a rebind, so the list is rebuilt from the new source on the next pass.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * Handed to the list's adapter when it is first built.
   */
  public abstract void setItemClick(@Nullable ItemClickListener<Camera> itemClick);

  @Nullable
  public ItemClickListener<Camera> getItemClick() {
    return mItemClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params. The caller adds the returned root
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws if the view does not carry the tag of this layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
