package com.dream.module_msg;

/**
 * Layout ids; non-final, so each read happens at run time instead of being inlined.
 */
public final class R$layout {

	//msg
	public static int msg_activity_detail_chat = 0x7f0c00c2;
	public static int msg_activity_setting_push_msg = 0x7f0c00c3;
	public static int msg_fragment_msg = 0x7f0c00c4;
	public static int msg_item_chat_head_view = 0x7f0c00c5;
	public static int msg_item_unlock_wechat_view = 0x7f0c00c6;
	public static int msg_ry_item_common_tips_view = 0x7f0c00c7;
	public static int msg_ry_item_sys_tip_view = 0x7f0c00c8;
	public static int msg_ry_item_unlock_album_view = 0x7f0c00c9;
	public static int msg_ry_item_wechat_card_view = 0x7f0c00ca;


	private R$layout() {
	}
}
