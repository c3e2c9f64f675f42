package com.dream.module_mine;

/**
 * Animation resource ids; every value in this class shares the upper half 0x7f01, so no id from
 * another class can be mistaken for one of these.
 */
public final class R$anim {
  public static int activity_slide_in_left = 0x7f01000e;

  public static int activity_slide_in_right = 0x7f01000f;

  public static int activity_slide_out_left = 0x7f010010;

  public static int activity_slide_out_right = 0x7f010011;

  public static int mine_slide_in_bottom = 0x7f010043;

  public static int mine_slide_in_top = 0x7f010044;

  public static int mine_slide_out_bottom = 0x7f010045;

  public static int mine_slide_out_top = 0x7f010046;

  private R$anim() {}
}
