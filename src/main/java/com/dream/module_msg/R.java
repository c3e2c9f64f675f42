package com.dream.module_msg;

public final class R {
    private R() {
    }

    /**
     * Fields are not final, so callers read each id at run time rather than inlining it.
     */
    public static final class drawable {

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


    	private drawable() {
    	}
    }

    /**
     * View ids kept in ascending value order. Fields are not final, so callers read them at run time
     * rather than inlining the values.
     */
    public static final class id {

    	/**
    	 * Sits outside the msg group yet follows the same ascending order, so it has the lowest value
    	 * here.
    	 */
    	public static int civAvatar = 0x7f0900b3;

    	//msg
    	public static int consAlbum = 0x7f0900c5;
    	public static int consAlbumUnlock = 0x7f0900c6;
    	public static int consCommonItem = 0x7f0900cd;
    	public static int consPraise = 0x7f0900ed;
    	public static int consSeeFollow = 0x7f0900f5;
    	public static int consService = 0x7f0900f7;
    	public static int consTitle = 0x7f0900ff;
    	public static int consUnlockWechat = 0x7f090101;
    	public static int consWechatCardItem = 0x7f090107;
    	public static int consWechatUnlock = 0x7f090109;
    	public static int consWhoSeeMe = 0x7f09010b;
    	public static int flAlbumUnlock = 0x7f09018d;
    	public static int flFragmentContainer = 0x7f090193;
    	public static int flPraise = 0x7f09019d;
    	public static int flSeeFollow = 0x7f09019e;
    	public static int flTitle = 0x7f0901a4;
    	public static int flWechatUnlock = 0x7f0901a8;
    	public static int ivBack = 0x7f090202;
    	public static int ivChat = 0x7f09020a;
    	public static int ivClearMsgCount = 0x7f09020c;
    	public static int ivMoreOperate = 0x7f090240;
    	public static int ivOnline = 0x7f090246;
    	public static int ivPraise = 0x7f09024e;
    	public static int ivPushSetting = 0x7f090255;
    	public static int ivRecharge = 0x7f090259;
    	public static int ivServiceAvatar = 0x7f090265;
    	public static int ivServiceEnter = 0x7f090266;
    	public static int ivServiceUnreadNumBg = 0x7f090267;
    	public static int ivShowPic = 0x7f09026d;
    	public static int ivSystemMsg = 0x7f090277;
    	public static int ivVerify = 0x7f09027e;
    	public static int ivVideo = 0x7f090280;
    	public static int ivVipTag = 0x7f090284;
    	public static int ivWhoSeeMeAvatar = 0x7f09028d;
    	public static int ivWhoSeeMeEnter = 0x7f09028f;
    	public static int ivWhoSeeMeUnreadNumBg = 0x7f090290;
    	public static int llChat = 0x7f0902cb;
    	public static int llPraise = 0x7f090300;
    	public static int llSystemMsg = 0x7f090316;
    	public static int llWechat = 0x7f09031e;
    	public static int rc_text_cotent = 0x7f0904d7;
    	public static int rc_text_title = 0x7f0904d8;
    	public static int rlServiceAvatar = 0x7f090511;
    	public static int rlWhoSeeMeAvatar = 0x7f090514;
    	public static int sAlbumUnlock = 0x7f090536;
    	public static int sPraise = 0x7f09053b;
    	public static int sSeeFollow = 0x7f09053e;
    	public static int sWechatUnlock = 0x7f090540;
    	public static int tvChat = 0x7f090600;
    	public static int tvChatAlert = 0x7f090601;
    	public static int tvContent = 0x7f090608;
    	public static int tvDesc = 0x7f09060e;
    	public static int tvEncryptWechat = 0x7f090618;
    	public static int tvName = 0x7f090664;
    	public static int tvNickName = 0x7f090669;
    	public static int tvPraise = 0x7f090675;
    	public static int tvPushMsgTips = 0x7f09067e;
    	public static int tvServiceContent = 0x7f090697;
    	public static int tvServiceTitle = 0x7f090698;
    	public static int tvSystemMsg = 0x7f0906a6;
    	public static int tvTime = 0x7f0906aa;
    	public static int tvWechat = 0x7f0906c2;
    	public static int tvWechatOperate = 0x7f0906c4;
    	public static int tvWhoSeeMeContent = 0x7f0906ca;
    	public static int tvWhoSeeMeTitle = 0x7f0906cb;
    	public static int viewChatUnreadBg = 0x7f090729;
    	public static int viewServiceDivider = 0x7f090733;
    	public static int viewSystemUnreadBg = 0x7f090735;
    	public static int viewWhoSeeMeDivider = 0x7f09073c;
    	public static int vp = 0x7f09074d;


    	/**
    	 * Only static constants live here, and the private constructor blocks creating instances.
    	 */
    	private id() {
    	}
    }

    /**
     * Layout ids; non-final, so each read happens at run time instead of being inlined.
     */
    public static final class layout {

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


    	private layout() {
    	}
    }
}
