package com.dream.base_core;

/**
 * Style resource ids; the private constructor prevents instances of this holder.
 */
public final class R$style {
  public static int Base_Custom_Progress = 2131951910;

  public static int MyDialogStyle = 2131951945;

  private R$style() {}
}
