/*
 * Integer IDs for two raw resources: type byte 0x0e, entries 3 and 4.
 */
package com.welsalia.permission;

public final class R$raw {
  public static final int keep = 0x7f0e0003;

  public static final int zeus_keep_res_live = 0x7f0e0004;
}
