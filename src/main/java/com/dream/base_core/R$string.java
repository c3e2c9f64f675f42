package com.dream.base_core;

/**
 * Fields are not final, so callers read them at run time instead of inlining compile-time
 * constants.
 */
public final class R$string {
  public static int base_error_text = 2131886124;

  public static int base_error_text_sub = 2131886125;

  public static int base_esky_service_exception = 2131886126;

  public static int base_loading_text = 2131886127;

  public static int base_network_error = 2131886128;

  public static int base_no_data = 2131886129;

  public static int base_notify_no_network = 2131886130;

  public static int base_time_out_please_try_again_later = 2131886131;

  private R$string() {}
}
