package com.bravilin.sittingwithhandheldsurveillance;

/**
 * Ids of the bindable variables. The values must match DataBinderMapperImpl.InnerBrLookup and
 * the literal ids in the bindings' setVariable; 0 ("_all") means every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int imgRs = 1;

  public static final int item = 2;

  public static final int itemClick = 3;

  public static final int loadMoreState = 4;

  public static final int onClickBack = 5;

  public static final int onClickCancel = 6;

  public static final int onClickClose = 7;

  public static final int onClickConfirm = 8;

  public static final int onClickJump = 9;

  public static final int page = 10;

  public static final int position = 11;

  public static final int selectedItem = 12;

  public static final int time = 13;

  public static final int title = 14;

  public static final int url = 15;

  /**
   * ActivityMainBindingImpl.setVariable compares against 16 and 10 as literals, so renumbering
   * viewModel or page here breaks it.
   */
  public static final int viewModel = 16;

  public static final int vm = 17;
}
