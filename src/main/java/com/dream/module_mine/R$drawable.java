package com.dream.module_mine;

/**
 * Drawable resource ids. The fields are not final, so they are not compile-time constants and
 * cannot be used as switch case labels; compare them with if/else instead.
 */
public final class R$drawable {
  /**
   * The mine_ entries are one unbroken run in name order, from 0x7f080110 to 0x7f080161. That is
   * 0x51 = 81 steps, which gives 82 entries, one per step.
   */
  public static int mine_auth_bg_frame_new = 0x7f080110;

  public static int mine_ic_avatar_approve_reject = 0x7f080111;

  public static int mine_ic_avatar_approving = 0x7f080112;

  public static int mine_ic_camera_logo = 0x7f080113;

  public static int mine_ic_camera_logo_small = 0x7f080114;

  public static int mine_ic_customer_add = 0x7f080115;

  public static int mine_ic_customer_bottom_panel_image = 0x7f080116;

  public static int mine_ic_customer_bottom_panel_video = 0x7f080117;

  public static int mine_ic_customer_emoji = 0x7f080118;

  public static int mine_ic_customer_keyboard = 0x7f080119;

  public static int mine_ic_customer_voice = 0x7f08011a;

  public static int mine_ic_default_boy_avatar = 0x7f08011b;

  public static int mine_ic_diamond = 0x7f08011c;

  public static int mine_ic_earn_explain = 0x7f08011d;

  public static int mine_ic_feedback_pic = 0x7f08011e;

  public static int mine_ic_goddess = 0x7f08011f;

  public static int mine_ic_goddess_tag = 0x7f080120;

  public static int mine_ic_gold_tag = 0x7f080121;

  public static int mine_ic_home_album = 0x7f080122;

  public static int mine_ic_home_customer = 0x7f080123;

  public static int mine_ic_home_dynamic = 0x7f080124;

  public static int mine_ic_home_feedback = 0x7f080125;

  public static int mine_ic_home_head_qrcode_logo = 0x7f080126;

  public static int mine_ic_home_head_vip_tag = 0x7f080127;

  public static int mine_ic_home_info_edit = 0x7f080128;

  public static int mine_ic_home_invite_logo = 0x7f080129;

  public static int mine_ic_home_official_account = 0x7f08012a;

  public static int mine_ic_home_purse_logo = 0x7f08012b;

  public static int mine_ic_home_right_arrow = 0x7f08012c;

  public static int mine_ic_home_setting = 0x7f08012d;

  public static int mine_ic_home_verify = 0x7f08012e;

  public static int mine_ic_more_quality = 0x7f08012f;

  public static int mine_ic_pay_method_select = 0x7f080130;

  public static int mine_ic_priority_recommend = 0x7f080131;

  public static int mine_ic_publish_dynamic = 0x7f080132;

  public static int mine_ic_real_people_tag = 0x7f080133;

  public static int mine_ic_real_tag = 0x7f080134;

  public static int mine_ic_real_verify_live_detect_avatar = 0x7f080135;

  /**
   * The four verify-step drawables are adjacent (0x7f080136 to 0x7f080139) only because of name
   * order. Pick each one by its field and never by adding an offset to step 1.
   */
  public static int mine_ic_real_verify_step_1 = 0x7f080136;

  public static int mine_ic_real_verify_step_2 = 0x7f080137;

  public static int mine_ic_real_verify_step_3 = 0x7f080138;

  public static int mine_ic_real_verify_step_4 = 0x7f080139;

  public static int mine_ic_red_pack_img = 0x7f08013a;

  public static int mine_ic_red_packet_tag = 0x7f08013b;

  public static int mine_ic_right_enter_black = 0x7f08013c;

  public static int mine_ic_rule_select = 0x7f08013d;

  public static int mine_ic_rule_unselect = 0x7f08013e;

  public static int mine_ic_sound_tag = 0x7f08013f;

  public static int mine_ic_unlock_chat = 0x7f080140;

  public static int mine_ic_upload_album = 0x7f080141;

  public static int mine_ic_verify_back = 0x7f080142;

  public static int mine_ic_video_play = 0x7f080143;

  public static int mine_ic_vip_add_vip_logo_tag = 0x7f080144;

  public static int mine_ic_vip_center_new_count_down_bg = 0x7f080145;

  public static int mine_ic_vip_expose_tag = 0x7f080146;

  public static int mine_ic_vip_high_filter_tag = 0x7f080147;

  public static int mine_ic_vip_info_unlock_tag = 0x7f080148;

  public static int mine_ic_vip_line_left = 0x7f080149;

  public static int mine_ic_vip_line_right = 0x7f08014a;

  public static int mine_ic_vip_publish_activity_tag = 0x7f08014b;

  public static int mine_ic_vip_same_city_priority_tag = 0x7f08014c;

  public static int mine_ic_vip_see_forever_tag = 0x7f08014d;

  public static int mine_ic_vip_see_new_list_tag = 0x7f08014e;

  public static int mine_ic_vip_stealth_tag = 0x7f08014f;

  public static int mine_ic_vip_tag = 0x7f080150;

  public static int mine_ic_vip_who_see_me_tag = 0x7f080151;

  public static int mine_ic_voice_re_record = 0x7f080152;

  public static int mine_ic_voice_record = 0x7f080153;

  public static int mine_ic_voice_recording = 0x7f080154;

  public static int mine_ic_voice_save = 0x7f080155;

  public static int mine_logo_onekey = 0x7f080156;

  public static int mine_qy_item_bg_left = 0x7f080157;

  public static int mine_qy_item_bg_left_for_robot = 0x7f080158;

  public static int mine_qy_item_bg_right = 0x7f080159;

  public static int mine_qy_item_bg_right_for_robot = 0x7f08015a;

  public static int mine_select_login_btn_new = 0x7f08015b;

  public static int mine_selector_select_solid_ffe2ad_corners_8 = 0x7f08015c;

  public static int mine_selector_vip_config_bg = 0x7f08015d;

  public static int mine_shape_corners_18_solid_333333 = 0x7f08015e;

  public static int mine_shape_corners_bottom_10_solid_color_1f1f1f = 0x7f08015f;

  public static int mine_shape_solid_1f1f1f_corners_4 = 0x7f080160;

  public static int mine_shape_tag_bg = 0x7f080161;

  /**
   * shape_mine_red_bg (0x7f080356) and ysf_theme_button_shape (0x7f0805ac) lie far outside the
   * mine_ run, so any range test on 0x7f080110..0x7f080161 misses them.
   */
  public static int shape_mine_red_bg = 0x7f080356;

  public static int ysf_theme_button_shape = 0x7f0805ac;

  /**
   * The private constructor keeps this class a holder of static ids that is never instantiated.
   */
  private R$drawable() {}
}
