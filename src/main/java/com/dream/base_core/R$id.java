package com.dream.base_core;

/**
 * BaseActivity finds toolbar, tvToolbarCenterTitle, tvToolbarRight, ivToolbarRight and
 * flBaseContent by these ids; each must exist in the inflated layout, or the null checks there
 * fail during onCreate.
 */
public final class R$id {
  public static int base_tag_glide_img = 2131296375;

  public static int dialog_loading_content_layout = 2131296563;

  public static int dialog_loading_layout = 2131296564;

  public static int dialog_loading_progress = 2131296565;

  public static int dialog_loading_text = 2131296566;

  public static int empty_content = 2131296603;

  public static int empty_icon = 2131296604;

  public static int empty_text_title = 2131296605;

  public static int error_icon = 2131296614;

  public static int error_layout = 2131296615;

  public static int error_text_subheading = 2131296616;

  public static int error_text_title = 2131296617;

  public static int flBaseContent = 2131296655;

  public static int ivToolbarRight = 2131296891;

  public static int loading_layout = 2131297076;

  public static int loading_text = 2131297078;

  public static int lottie_loading = 2131297081;

  public static int message = 2131297115;

  public static int toolbar = 2131297738;

  public static int tvToolbarCenterTitle = 2131297967;

  public static int tvToolbarRight = 2131297968;

  private R$id() {}
}
