package com.dream.module_mine;

/**
 * String resource ids, consecutive from 0x7f12007d; resolve the text through Resources at runtime.
 */
public final class R$string {
  public static int mine_delete_account_tips = 0x7f12007d;

  public static int mine_my_album_tips = 0x7f12007e;

  public static int mine_real_live_detect_tips = 0x7f12007f;

  private R$string() {}
}
