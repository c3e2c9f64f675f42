package com.dream.base_core;

/**
 * Generated color resource ids. Each int is an id to look up through resolveColor, not an ARGB
 * value, so a hex-like suffix in a name never matches the field's number.
 */
public final class R$color {
  public static int base_black = 2131099686;

  public static int base_color_08050F = 2131099687;

  public static int base_color_101011 = 2131099688;

  public static int base_color_15141A = 2131099689;

  public static int base_color_1A1A1A = 2131099690;

  public static int base_color_1F1F1F = 2131099691;

  public static int base_color_252429 = 2131099692;

  public static int base_color_27252F = 2131099693;

  public static int base_color_312F2C = 2131099694;

  public static int base_color_33E9C482 = 2131099695;

  public static int base_color_6F6F6F = 2131099696;

  public static int base_color_706f76 = 2131099697;

  public static int base_color_8008050F = 2131099698;

  public static int base_color_80E9C482 = 2131099699;

  public static int base_color_83232E = 2131099700;

  public static int base_color_86848A = 2131099701;

  public static int base_color_93989E = 2131099702;

  public static int base_color_B8B8B8 = 2131099703;

  public static int base_color_E9C482 = 2131099704;

  public static int base_color_F0F0FF = 2131099705;

  public static int base_color_ali = 2131099706;

  public static int base_color_ali_80 = 2131099707;

  public static int base_color_dialog_loading_bg = 2131099708;

  public static int base_color_divider = 2131099709;

  public static int base_color_e2e2e2 = 2131099710;

  public static int base_color_ffe2ad = 2131099711;

  public static int base_color_progressBar = 2131099712;

  public static int base_color_wechat = 2131099713;

  public static int base_color_wechat_80 = 2131099714;

  /**
   * base_primary_color is the status bar color set in BaseActivity.onAttachedToWindow.
   */
  public static int base_primary_color = 2131099715;

  public static int base_white = 2131099716;

  private R$color() {}
}
