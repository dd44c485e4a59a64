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
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineFragment;
import com.bravilin.sittingwithhandheldsurveillance.module.mine.MineViewModel;

/**
 * The typed view of layout fragment_mine: the user's page, showing viewModel.expireLabel, with
 * the buy entry going to the page.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * There are no view fields because nothing in this layout has an id the binding exposes. The
   * page reaches its views by id.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only stored. It is read at click time, so a page set after the first bind still receives the
   * buy click.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Its expireLabel is observed with the lifecycle owner.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_mine layout.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
