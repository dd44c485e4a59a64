/*
 * Declares the item variable of one goods row on the VIP page. inflate and bind create or attach
 * the concrete binding through the default binding component.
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
 * The typed view of layout item_vip_goods: one goods entry of the VIP page.
 */
public abstract class ItemVipGoodsBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfoWrap mItem;

  public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation keeps the wrap and schedules a rebind. getItem returns the last value set,
   * which may be null.
   */
  public abstract void setItem(@Nullable GoodInfoWrap item);

  @Nullable
  public GoodInfoWrap getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemVipGoodsBinding>inflateInternal(inflater, R.layout.item_vip_goods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipGoodsBinding bind(@NonNull View view) {
    // The view must be the root of a item_vip_goods layout.
    return (ItemVipGoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_goods);
  }
}
