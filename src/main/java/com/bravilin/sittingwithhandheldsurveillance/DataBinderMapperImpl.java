/*
 * Resolves binding objects for this module's eighteen layouts. A layout resource id is turned into
 * a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding class is constructed.
 * getLayoutId runs the reverse path, from a tag string back to a layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All three tables are static and filled once in static initializers, so layout
 * ids, internal numbers, tag strings and switch cases must be changed together when a layout is
 * added or renamed.
 */
package com.bravilin.sittingwithhandheldsurveillance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityBuyBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityCameraNameBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityClassBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityMainBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityScanCodeBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityVipBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ActivityWatchBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogHomeVipBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogHomeVipIncludeBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogNoVipCountBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.DialogVipCloseNoticeBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentCameraBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentHomeBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.FragmentMineBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ItemBuyBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ItemHomeBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.ItemVipGoodsBindingImpl;
import com.bravilin.sittingwithhandheldsurveillance.databinding.PopupQrCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way, and collectDependencies can
 * freely create fresh mapper objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so a
   * result of 0 in getDataBinder means the layout is not one of these; each number must be unique
   * and have its own switch case.
   */
  private static final int LAYOUT_ACTIVITYBUY = 1;

  private static final int LAYOUT_ACTIVITYCAMERANAME = 2;

  private static final int LAYOUT_ACTIVITYCLASS = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSCANCODE = 5;

  private static final int LAYOUT_ACTIVITYVIP = 6;

  private static final int LAYOUT_ACTIVITYWATCH = 7;

  private static final int LAYOUT_DIALOGHOMEVIP = 8;

  private static final int LAYOUT_DIALOGHOMEVIPINCLUDE = 9;

  private static final int LAYOUT_DIALOGNOVIPCOUNT = 10;

  private static final int LAYOUT_DIALOGVIPCLOSENOTICE = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_ITEMBUY = 15;

  private static final int LAYOUT_ITEMHOME = 16;

  private static final int LAYOUT_ITEMVIPGOODS = 17;

  private static final int LAYOUT_POPUPQRCODE = 18;

  /**
   * Its capacity of 18 matches the eighteen entries put below, one per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout missing from these puts makes getDataBinder return null for it, even though a
    // switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_camera_name, LAYOUT_ACTIVITYCAMERANAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_watch, LAYOUT_ACTIVITYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_home_vip, LAYOUT_DIALOGHOMEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_home_vip_include, LAYOUT_DIALOGHOMEVIPINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_no_vip_count, LAYOUT_DIALOGNOVIPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_vip_close_notice, LAYOUT_DIALOGVIPCLOSENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.item_buy, LAYOUT_ITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravilin.sittingwithhandheldsurveillance.R.layout.popup_qr_code, LAYOUT_POPUPQRCODE);
  }

  /**
   * Example: layoutId R.layout.activity_buy gives internal number 1, and a root tagged
   * "layout/activity_buy_0" yields a new ActivityBuyBindingImpl. Any other tag throws
   * IllegalArgumentException naming the received tag, and a layoutId not in the table returns null
   * without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts passed here may be untagged without an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout with the _0 suffix, so a view
      // inflated from one layout but passed with another layout's id fails with
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUY: {
          if ("layout/activity_buy_0".equals(tag)) {
            return new ActivityBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERANAME: {
          if ("layout/activity_camera_name_0".equals(tag)) {
            return new ActivityCameraNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASS: {
          if ("layout/activity_class_0".equals(tag)) {
            return new ActivityClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANCODE: {
          if ("layout/activity_scan_code_0".equals(tag)) {
            return new ActivityScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCH: {
          if ("layout/activity_watch_0".equals(tag)) {
            return new ActivityWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEVIP: {
          if ("layout/dialog_home_vip_0".equals(tag)) {
            return new DialogHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEVIPINCLUDE: {
          if ("layout/dialog_home_vip_include_0".equals(tag)) {
            return new DialogHomeVipIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_vip_include is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOVIPCOUNT: {
          if ("layout/dialog_no_vip_count_0".equals(tag)) {
            return new DialogNoVipCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_vip_count is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCLOSENOTICE: {
          if ("layout/dialog_vip_close_notice_0".equals(tag)) {
            return new DialogVipCloseNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_close_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUY: {
          if ("layout/item_buy_0".equals(tag)) {
            return new ItemBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPGOODS: {
          if ("layout/item_vip_goods_0".equals(tag)) {
            return new ItemVipGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPQRCODE: {
          if ("layout/popup_qr_code_0".equals(tag)) {
            return new PopupQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_qr_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since the switch covers
    // numbers 1 to 18 and every case either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null, and of all the views only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no case, so a known layout whose first view is tagged falls through, and
      // the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/activity_buy_0" gives
   * R.layout.activity_buy, while a null tag or one not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 18, return null, because SparseArray.get yields null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding eleven mappers: one from the data binding base
   * adapters library and ten from other packages. The runtime can consult these for layouts and
   * variable ids that this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
    result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id-to-name table behind convertBrIdToString, where ids 0 to 17 each have one name and
   * 0 is "_all". These numbers must agree with the ids the binding classes switch on; for example,
   * ActivityBuyBindingImpl.setVariable treats 17 as vm and 10 as page, matching the names here.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "item");
      sKeys.put(3, "itemClick");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickClose");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "page");
      sKeys.put(11, "position");
      sKeys.put(12, "selectedItem");
      sKeys.put(13, "time");
      sKeys.put(14, "title");
      sKeys.put(15, "url");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vm");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Its keys are the same strings getDataBinder compares
   * tags against, so renaming a layout means changing both places.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_buy_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_buy);
      sKeys.put("layout/activity_camera_name_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_camera_name);
      sKeys.put("layout/activity_class_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_class);
      sKeys.put("layout/activity_main_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_main);
      sKeys.put("layout/activity_scan_code_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_scan_code);
      sKeys.put("layout/activity_vip_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_vip);
      sKeys.put("layout/activity_watch_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.activity_watch);
      sKeys.put("layout/dialog_home_vip_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_home_vip);
      sKeys.put("layout/dialog_home_vip_include_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_home_vip_include);
      sKeys.put("layout/dialog_no_vip_count_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_no_vip_count);
      sKeys.put("layout/dialog_vip_close_notice_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.dialog_vip_close_notice);
      sKeys.put("layout/fragment_camera_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_camera);
      sKeys.put("layout/fragment_home_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.fragment_mine);
      sKeys.put("layout/item_buy_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.item_buy);
      sKeys.put("layout/item_home_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.item_home);
      sKeys.put("layout/item_vip_goods_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.item_vip_goods);
      sKeys.put("layout/popup_qr_code_0", com.bravilin.sittingwithhandheldsurveillance.R.layout.popup_qr_code);
    }
  }
}
