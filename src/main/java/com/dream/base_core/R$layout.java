package com.dream.base_core;

public final class R$layout {
  /**
   * Root layout inflated by BaseActivity.onCreate; it must hold the toolbar and content ids.
   */
  public static int base_activity_base = 2131492895;

  public static int base_dialog_loading = 2131492896;

  public static int base_empty = 2131492897;

  public static int base_item_base_toolbar = 2131492898;

  public static int base_loading = 2131492899;

  public static int base_progress_loading_dialog = 2131492900;

  public static int base_retry = 2131492901;

  private R$layout() {}
}
