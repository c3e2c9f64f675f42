package com.dream.module_mine;

/**
 * Style resource ids 0x7f130145 to 0x7f130148, one per entry, in ASCII name order.
 */
public final class R$style {
  public static int MineDialogAnimation = 0x7f130145;

  public static int Mine_FriendScopeStyle = 0x7f130146;

  public static int Mine_MediatorActivityStyle = 0x7f130147;

  public static int Mine_ShowImageActivityStyle = 0x7f130148;

  private R$style() {}
}
