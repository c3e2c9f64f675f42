package com.dream.module_msg;

/**
 * Fields are not final, so callers read each id at run time rather than inlining it.
 */
public final class R$drawable {

	//msg
	public static int msg_ic_extension_image = 0x7f080163;
	public static int msg_ic_extension_location = 0x7f080164;
	public static int msg_ic_extension_right_now = 0x7f080165;
	public static int msg_ic_extension_video = 0x7f080166;
	public static int msg_ic_msg_count_clear = 0x7f080168;
	public static int msg_ic_open_push_setting = 0x7f080169;
	public static int msg_ic_system_notification = 0x7f08016a;
	public static int msg_ic_tab_select = 0x7f08016b;
	public static int msg_ic_wechat = 0x7f08016c;


	private R$drawable() {
	}
}
