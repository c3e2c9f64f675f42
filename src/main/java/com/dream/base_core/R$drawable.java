package com.dream.base_core;

public final class R$drawable {
  /**
   * baes_ic_back is the default toolbar back icon in BaseActivity.initToolbar; renaming the
   * resource breaks that reference.
   */
  public static int baes_ic_back = 2131230843;

  public static int base_ic_app_logo = 2131230844;

  public static int base_ic_empty = 2131230845;

  public static int base_ic_error = 2131230846;

  public static int base_ic_img_error_holder = 2131230847;

  public static int base_ic_img_place_holder = 2131230848;

  public static int base_ic_video_error_holder = 2131230849;

  public static int base_icon_base_back = 2131230850;

  public static int base_image_placeholder = 2131230851;

  public static int base_progressbar = 2131230852;

  public static int base_select_btn_retry = 2131230853;

  public static int base_shape_base_dialog_loading = 2131230854;

  private R$drawable() {}
}
