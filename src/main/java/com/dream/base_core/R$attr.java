package com.dream.base_core;

/**
 * Attribute ids; each value also appears in R$styleable.CircleImageView.
 */
public final class R$attr {
  public static int civ_border_color = 2130969076;

  public static int civ_border_overlay = 2130969077;

  public static int civ_border_width = 2130969078;

  public static int civ_fill_color = 2130969079;

  private R$attr() {}
}
