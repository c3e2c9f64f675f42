package com.dream.module_mine;

/**
 * Layout resource ids. The mine_ entries run unbroken from 0x7f0c008b to 0x7f0c00c1, which is 0x36
 * = 54 steps, giving 55 layouts in name order. The fields are not final, so pass them wherever an
 * int is read at runtime, never as case labels.
 */
public final class R$layout {
  public static int mine_activity_account_bind_change = 0x7f0c008b;

  public static int mine_activity_album_my = 0x7f0c008c;

  public static int mine_activity_center_verify = 0x7f0c008d;

  public static int mine_activity_center_vip = 0x7f0c008e;

  public static int mine_activity_choose_scope_friend = 0x7f0c008f;

  public static int mine_activity_dynamic_my = 0x7f0c0090;

  public static int mine_activity_earn_details = 0x7f0c0091;

  public static int mine_activity_earn_explain = 0x7f0c0092;

  public static int mine_activity_earn_my = 0x7f0c0093;

  public static int mine_activity_edit_info_user = 0x7f0c0094;

  public static int mine_activity_exchange_cash = 0x7f0c0095;

  public static int mine_activity_feedback = 0x7f0c0096;

  public static int mine_activity_greet_voice_record = 0x7f0c0097;

  public static int mine_activity_info_regsiter_complete = 0x7f0c0098;

  public static int mine_activity_label = 0x7f0c0099;

  public static int mine_activity_list_black = 0x7f0c009a;

  public static int mine_activity_login_code_verify = 0x7f0c009b;

  public static int mine_activity_login_options = 0x7f0c009c;

  public static int mine_activity_nick_name_edit = 0x7f0c009d;

  public static int mine_activity_phone_bind = 0x7f0c009e;

  public static int mine_activity_purse = 0x7f0c009f;

  public static int mine_activity_pwd_young_set = 0x7f0c00a0;

  public static int mine_activity_relative_friend = 0x7f0c00a1;

  public static int mine_activity_say_hello_text_edit = 0x7f0c00a2;

  public static int mine_activity_setting = 0x7f0c00a3;

  public static int mine_activity_show_image = 0x7f0c00a4;

  public static int mine_activity_signature = 0x7f0c00a5;

  public static int mine_activity_step_verify_real = 0x7f0c00a6;

  public static int mine_activity_us_about = 0x7f0c00a7;

  public static int mine_activity_wechat_set = 0x7f0c00a8;

  public static int mine_fragment_dynamic_my = 0x7f0c00a9;

  public static int mine_fragment_list_layout = 0x7f0c00aa;

  public static int mine_fragment_mine = 0x7f0c00ab;

  public static int mine_fragment_tab_earn_my = 0x7f0c00ac;

  public static int mine_item_bind_account_view = 0x7f0c00ad;

  public static int mine_item_black_view = 0x7f0c00ae;

  public static int mine_item_earn_detail_view = 0x7f0c00af;

  public static int mine_item_exchange_record_view = 0x7f0c00b0;

  public static int mine_item_exchange_view = 0x7f0c00b1;

  public static int mine_item_friend_layout = 0x7f0c00b2;

  public static int mine_item_gold_package_view = 0x7f0c00b3;

  public static int mine_item_province_or_city_view = 0x7f0c00b4;

  public static int mine_item_show_image_plus = 0x7f0c00b5;

  public static int mine_item_show_image_view = 0x7f0c00b6;

  public static int mine_item_tag = 0x7f0c00b7;

  public static int mine_item_text_view = 0x7f0c00b8;

  public static int mine_item_vip_center_equity_view = 0x7f0c00b9;

  public static int mine_item_vip_center_head_and_option_view = 0x7f0c00ba;

  public static int mine_item_vip_center_package_view = 0x7f0c00bb;

  public static int mine_personal_info_pick_view = 0x7f0c00bc;

  /**
   * mine_real_verify_step1 to step4 are 0x7f0c00bd to 0x7f0c00c0. Choose each step's layout by
   * field, because the adjacency comes only from the names.
   */
  public static int mine_real_verify_step1 = 0x7f0c00bd;

  public static int mine_real_verify_step2 = 0x7f0c00be;

  public static int mine_real_verify_step3 = 0x7f0c00bf;

  public static int mine_real_verify_step4 = 0x7f0c00c0;

  public static int mine_vip_center_item_head = 0x7f0c00c1;

  /**
   * The ysf_ layouts (0x7f0c01b3 and up) lie outside the mine_ run, so no mine_ range test
   * includes them.
   */
  public static int ysf_actions_item_layout = 0x7f0c01b3;

  public static int ysf_emoji_layout = 0x7f0c01e6;

  public static int ysf_include_divider = 0x7f0c01ef;

  public static int ysf_message_activity_bottom_layout = 0x7f0c020a;

  public static int ysf_message_activity_text_layout = 0x7f0c020b;

  private R$layout() {}
}
