/*
 * Integer IDs for two mipmap resources: type byte 0x0c, entries 1 and 2.
 */
package com.welsalia.permission;

public final class R$mipmap {
  public static final int live_loading = 0x7f0c0001;

  public static final int live_loading_cancel = 0x7f0c0002;
}
