package com.dream.module_mine;

/**
 * Color resource ids, all in the 0x7f06 range; read them at runtime, because they are not
 * constants.
 */
public final class R$color {
  public static int mine_color_211E27 = 0x7f0602f9;

  public static int mine_color_493F39 = 0x7f0602fa;

  public static int mine_color_FF3030 = 0x7f0602fb;

  public static int mine_color_ff3868 = 0x7f0602fc;

  public static int mine_select_0850f_e9c482 = 0x7f0602fd;

  public static int ysf_black_333333 = 0x7f06045f;

  private R$color() {}
}
