package com.dream.base_core;

public final class R$styleable {
  /**
   * Order must match the index constants below, 0 through 3.
   */
  public static int[] CircleImageView = new int[] { 2130969076, 2130969077, 2130969078, 2130969079 };

  public static int CircleImageView_civ_border_color = 0;

  public static int CircleImageView_civ_border_overlay = 1;

  public static int CircleImageView_civ_border_width = 2;

  public static int CircleImageView_civ_fill_color = 3;

  private R$styleable() {}
}
