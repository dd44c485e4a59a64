/*
 * Declares the item variable of one goods row on the buy page and creates or attaches the concrete
 * binding through the default binding component.
 */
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
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * The typed view of layout item_buy: one goods entry of the buy page.
 */
public abstract class ItemBuyBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mItem;

  public ItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and requests a rebind. getItem returns the last value set,
   * null included.
   */
  public abstract void setItem(@Nullable GoodInfoWrap item);

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBuyBinding>inflateInternal(inflater, R.layout.item_buy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBuyBinding bind(@NonNull View view) {
    // The view must be the root of a item_buy layout.
    return (ItemBuyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_buy);
  }
}
