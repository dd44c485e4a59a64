package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;
import com.bravilin.sittingwithhandheldsurveillance.data.bean.Camera;
import listener.ItemClickListener;

/**
 * The typed view of layout item_home: one camera tile, or the add tile, of the home list.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  /**
   * Not observed. A change to the camera's name or add state shows only after setItem is called
   * again.
   */
  @Bindable
  protected Camera mItem;

  @Bindable
  protected ItemClickListener<Camera> mItemClick;

  /**
   * The subclass passes a local field count of 0.
   */
  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Changing the item requests a rebind of the label.
   */
  public abstract void setItem(@Nullable Camera item);

  @Nullable
  public Camera getItem() {
    return mItem;
  }

  /**
   * Gets the taps on the tile, with its item.
   */
  public abstract void setItemClick(@Nullable ItemClickListener<Camera> itemClick);

  @Nullable
  public ItemClickListener<Camera> getItemClick() {
    return mItemClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    // The view must be the root of a item_home layout.
    return (ItemHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home);
  }
}
