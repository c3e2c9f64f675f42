package com.dream.module_mine;

public final class R {
    private R() {
    }

    /**
     * Animation resource ids; every value in this class shares the upper half 0x7f01, so no id from
     * another class can be mistaken for one of these.
     */
    public static final class anim {
      public static int activity_slide_in_left = 0x7f01000e;

      public static int activity_slide_in_right = 0x7f01000f;

      public static int activity_slide_out_left = 0x7f010010;

      public static int activity_slide_out_right = 0x7f010011;

      public static int mine_slide_in_bottom = 0x7f010043;

      public static int mine_slide_in_top = 0x7f010044;

      public static int mine_slide_out_bottom = 0x7f010045;

      public static int mine_slide_out_top = 0x7f010046;

      private anim() {}
    }

    /**
     * Color resource ids, all in the 0x7f06 range; read them at runtime, because they are not
     * constants.
     */
    public static final class color {
      public static int mine_color_211E27 = 0x7f0602f9;

      public static int mine_color_493F39 = 0x7f0602fa;

      public static int mine_color_FF3030 = 0x7f0602fb;

      public static int mine_color_ff3868 = 0x7f0602fc;

      public static int mine_select_0850f_e9c482 = 0x7f0602fd;

      public static int ysf_black_333333 = 0x7f06045f;

      private color() {}
    }

    /**
     * Drawable resource ids. The fields are not final, so they are not compile-time constants and
     * cannot be used as switch case labels; compare them with if/else instead.
     */
    public static final class drawable {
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
      private drawable() {}
    }

    /**
     * View ids, all sharing the upper half 0x7f09. The fields are not final, so they cannot be switch
     * case labels; match clicked view ids with if/else. Values rise with the field names in
     * case-sensitive ASCII order, where uppercase letters and digits sort before '_'. For example,
     * img11 (0x7f0901dd) comes before img_agent (0x7f0901df), and ivWhoSeeMeBg (0x7f09028e) comes
     * before iv_back (0x7f090291).
     */
    public static final class id {
      /**
       * The values have gaps, such as 0x7f09004e followed by 0x7f09006c. The list therefore cannot be
       * walked by incrementing from one id to the next.
       */
      public static int action_list_trigger_button = 0x7f09004e;

      public static int audioRecord = 0x7f09006c;

      public static int banner = 0x7f090072;

      public static int bindAccount = 0x7f09007b;

      public static int bottom_divider_line = 0x7f090080;

      public static int btn_load_fail_reload = 0x7f090098;

      public static int buttonAudioMessage = 0x7f09009d;

      public static int buttonTextMessage = 0x7f0900a0;

      /**
       * cdvNew, civAvatar and civCameraLogo are separate ids. A lookup by one never returns the view
       * tagged with another, even when the names differ by a single word.
       */
      public static int cdvNew = 0x7f0900a6;

      public static int civAvatar = 0x7f0900b3;

      public static int civCameraLogo = 0x7f0900b4;

      public static int conAvatarVerify = 0x7f0900bf;

      /**
       * The cons* row ids, the iv*RightArrow ids and the tv* label ids are three distinct sets. A
       * click handler attached to a row's cons id does not fire for a touch that a child view consumes
       * first under the platform's normal touch dispatch.
       */
      public static int consAboutUs = 0x7f0900c2;

      public static int consAge = 0x7f0900c4;

      public static int consAlbum = 0x7f0900c5;

      public static int consBindPhone = 0x7f0900c8;

      public static int consBlackList = 0x7f0900c9;

      public static int consCareer = 0x7f0900cb;

      public static int consClearImgCache = 0x7f0900cc;

      public static int consCurrentVersion = 0x7f0900ce;

      public static int consCustomer = 0x7f0900cf;

      public static int consDeleteAccount = 0x7f0900d0;

      public static int consDynamic = 0x7f0900d1;

      public static int consFeedback = 0x7f0900d2;

      public static int consFriendActivity = 0x7f0900d6;

      public static int consFriendScope = 0x7f0900d7;

      public static int consGoddessVerify = 0x7f0900d9;

      public static int consGoldPackage = 0x7f0900da;

      public static int consHead = 0x7f0900db;

      public static int consHeight = 0x7f0900dc;

      public static int consInvite = 0x7f0900df;

      public static int consItemBlack = 0x7f0900e0;

      public static int consItemFriend = 0x7f0900e3;

      public static int consLikeGirlTag = 0x7f0900e4;

      public static int consMaterial = 0x7f0900e7;

      public static int consNickName = 0x7f0900e8;

      public static int consOfficialAccount = 0x7f0900e9;

      public static int consPackage = 0x7f0900eb;

      public static int consPersonalTag = 0x7f0900ec;

      public static int consPrivateRule = 0x7f0900f0;

      public static int consProvinceOrCity = 0x7f0900f1;

      public static int consPurse = 0x7f0900f2;

      public static int consPushSet = 0x7f0900f3;

      public static int consSetYoung = 0x7f0900f8;

      public static int consSetting = 0x7f0900f9;

      public static int consSignature = 0x7f0900fa;

      public static int consSoundSayHello = 0x7f0900fb;

      public static int consTextSayHello = 0x7f0900fd;

      public static int consUserRule = 0x7f090104;

      public static int consVerify = 0x7f090105;

      public static int consWechatAccount = 0x7f090106;

      public static int consWeight = 0x7f09010a;

      public static int editReason = 0x7f09014e;

      public static int editTextMessage = 0x7f09014f;

      public static int emoj_tab_view = 0x7f090155;

      public static int emoj_tab_view_container = 0x7f090156;

      public static int emojiLayout = 0x7f090157;

      public static int emoji_button = 0x7f090158;

      public static int emoticon_picker_view = 0x7f090159;

      public static int emotion_icon_pager = 0x7f09015a;

      public static int etAccount = 0x7f09016a;

      public static int etCode = 0x7f09016b;

      public static int etInviteCode = 0x7f09016e;

      public static int etNickName = 0x7f09016f;

      public static int etNo = 0x7f090170;

      public static int etPhone = 0x7f090171;

      public static int etRealName = 0x7f090172;

      public static int etSayHelloText = 0x7f090173;

      public static int etSignature = 0x7f090175;

      public static int etWechat = 0x7f090176;

      public static int etWechatAccount = 0x7f090177;

      public static int flAge = 0x7f09018c;

      public static int flAvatar = 0x7f09018e;

      public static int flContentTag = 0x7f090190;

      public static int flEveryDayTag = 0x7f090191;

      public static int flFragmentContainer = 0x7f090193;

      public static int flLikeGirlTag = 0x7f090195;

      public static int flNewCountDown = 0x7f090199;

      public static int flPersonalTag = 0x7f09019a;

      public static int flPic = 0x7f09019c;

      public static int flSpecificTag = 0x7f0901a1;

      public static int flTag = 0x7f0901a3;

      public static int flTitle = 0x7f0901a4;

      public static int flVideo = 0x7f0901a5;

      public static int flVipGuide = 0x7f0901a6;

      public static int guideLineCenter = 0x7f0901c3;

      public static int imageView = 0x7f0901d6;

      /**
       * img11 and img_agent differ only after the "img" prefix, but they are unrelated values,
       * 0x7f0901dd and 0x7f0901df.
       */
      public static int img11 = 0x7f0901dd;

      public static int img_agent = 0x7f0901df;

      public static int ivAboutUsRightArrow = 0x7f0901f8;

      public static int ivAccountApprove = 0x7f0901f9;

      public static int ivAgeRightArrow = 0x7f0901fb;

      public static int ivAlbum = 0x7f0901fc;

      public static int ivAlbumRightArrow = 0x7f0901fd;

      /**
       * ivBack (0x7f090202) and iv_back (0x7f090291) are different ids. A screen whose layout uses one
       * will get null from findViewById for the other.
       */
      public static int ivBack = 0x7f090202;

      public static int ivBg = 0x7f090203;

      public static int ivBindPhoneRightArrow = 0x7f090204;

      public static int ivBlackListRightArrow = 0x7f090205;

      public static int ivCareerRightArrow = 0x7f090209;

      public static int ivClearImgCacheRightArrow = 0x7f09020b;

      public static int ivClose = 0x7f09020d;

      public static int ivConfigOptionBg = 0x7f09020f;

      public static int ivCustomer = 0x7f090210;

      public static int ivDiamond = 0x7f090211;

      public static int ivDynamic = 0x7f090212;

      public static int ivExchangeGold = 0x7f090214;

      public static int ivExchangeMoney = 0x7f090215;

      public static int ivExchangeRecord = 0x7f090216;

      public static int ivExplain = 0x7f090217;

      public static int ivExpose = 0x7f090218;

      public static int ivFeedback = 0x7f09021a;

      public static int ivFeedbackRightArrow = 0x7f09021b;

      public static int ivFemaleExpose = 0x7f09021d;

      public static int ivFemaleJoinActivity = 0x7f09021e;

      public static int ivFemalePublishActivity = 0x7f090220;

      public static int ivFemaleSeeNewList = 0x7f090221;

      public static int ivFemaleStealth = 0x7f090222;

      public static int ivFemaleUnlockPrivate = 0x7f090223;

      public static int ivFemaleVipLogo = 0x7f090224;

      public static int ivFemaleWhoSeeMe = 0x7f090225;

      public static int ivFriendActivityArrow = 0x7f090228;

      public static int ivFriendScopeRightArrow = 0x7f090229;

      public static int ivGoddessTag = 0x7f09022a;

      public static int ivGold = 0x7f09022b;

      public static int ivHead = 0x7f09022c;

      public static int ivHeadBg = 0x7f09022d;

      public static int ivHeightRightArrow = 0x7f09022e;

      public static int ivHighFilter = 0x7f09022f;

      public static int ivIconApproveStatus = 0x7f090231;

      public static int ivInfoUnlock = 0x7f090233;

      public static int ivLikeGirlTagRightArrow = 0x7f090235;

      public static int ivLiveDetectAvatar = 0x7f090237;

      public static int ivLogo = 0x7f09023b;

      public static int ivMaterialRightArrow = 0x7f09023f;

      public static int ivMoreOperate = 0x7f090240;

      public static int ivNickNameApprove = 0x7f090242;

      public static int ivNickNameRightArrow = 0x7f090243;

      public static int ivOfficialAccount = 0x7f090244;

      public static int ivOfficialAccountRightArrow = 0x7f090245;

      public static int ivOpenVip = 0x7f090247;

      public static int ivPersonalTagRightArrow = 0x7f090248;

      /**
       * ivPic, flPic, tvPic and rvPic are four separate ids. Changing which one a layout uses means
       * changing every lookup that names it.
       */
      public static int ivPic = 0x7f090249;

      public static int ivPlayEffect = 0x7f09024c;

      public static int ivPrivateRuleRightArrow = 0x7f090251;

      public static int ivPublishActivity = 0x7f090252;

      public static int ivPushSetRightArrow = 0x7f090254;

      public static int ivReRecordVoice = 0x7f090256;

      public static int ivRealTag = 0x7f090258;

      public static int ivRecordOrPlay = 0x7f09025b;

      public static int ivRule = 0x7f09025c;

      public static int ivSameCityPriority = 0x7f09025d;

      public static int ivSaveVoice = 0x7f09025f;

      public static int ivSayHelloTextApprove = 0x7f090260;

      public static int ivSayHelloVoiceApprove = 0x7f090261;

      public static int ivSeeForever = 0x7f090263;

      public static int ivSeeNewList = 0x7f090264;

      public static int ivSetYoungRightArrow = 0x7f090268;

      public static int ivSetting = 0x7f090269;

      public static int ivSex = 0x7f09026a;

      public static int ivShare = 0x7f09026b;

      public static int ivShowPicOrCamera = 0x7f09026e;

      public static int ivSignatureApprove = 0x7f09026f;

      public static int ivSignatureRightArrow = 0x7f090270;

      public static int ivSoundSayHelloApprove = 0x7f090271;

      public static int ivSoundSayHelloRightArrow = 0x7f090272;

      public static int ivStealth = 0x7f090275;

      public static int ivTag = 0x7f090278;

      public static int ivTextSayHelloApprove = 0x7f090279;

      public static int ivTextSayHelloRightArrow = 0x7f09027a;

      public static int ivUserRuleRightArrow = 0x7f09027c;

      public static int ivValue = 0x7f09027d;

      public static int ivVerify = 0x7f09027e;

      public static int ivVerifyStep = 0x7f09027f;

      public static int ivVipGuide = 0x7f090282;

      public static int ivVipLogo = 0x7f090283;

      public static int ivVipTag = 0x7f090284;

      public static int ivVoice = 0x7f090285;

      public static int ivWechatAccountRightArrow = 0x7f090288;

      public static int ivWechatApprove = 0x7f090289;

      public static int ivWechatQrCode = 0x7f09028a;

      public static int ivWeightRightArrow = 0x7f09028b;

      public static int ivWhoSeeMe = 0x7f09028c;

      public static int ivWhoSeeMeBg = 0x7f09028e;

      /**
       * iv_back sorts after every ivX entry because '_' (0x5f) follows all uppercase letters in ASCII.
       * Its value is higher than ivWhoSeeMeBg for the same reason.
       */
      public static int iv_back = 0x7f090291;

      public static int iv_play_video = 0x7f09029c;

      public static int layout_scr_bottom = 0x7f0902b0;

      public static int llAgeAndCareer = 0x7f0902c0;

      public static int llAliCount = 0x7f0902c3;

      public static int llAlipay = 0x7f0902c4;

      public static int llBindAli = 0x7f0902c5;

      public static int llBottom = 0x7f0902c6;

      public static int llBottomTips = 0x7f0902c9;

      public static int llCode = 0x7f0902cc;

      public static int llDiamond = 0x7f0902cd;

      public static int llExchange = 0x7f0902d0;

      public static int llExchangeGold = 0x7f0902d1;

      public static int llExchangeMoney = 0x7f0902d2;

      public static int llExchangeRecord = 0x7f0902d3;

      public static int llFeMaleEquity = 0x7f0902d5;

      public static int llFemale = 0x7f0902d8;

      public static int llGold = 0x7f0902df;

      public static int llGoldPackage = 0x7f0902e0;

      public static int llGuideOpenVip = 0x7f0902e1;

      public static int llInputPhone = 0x7f0902e5;

      public static int llInputReason = 0x7f0902e6;

      public static int llInviteFriend = 0x7f0902e8;

      public static int llLikeGirlTag = 0x7f0902e9;

      public static int llMale = 0x7f0902ee;

      public static int llMaleEquity = 0x7f0902f0;

      public static int llNameAndVip = 0x7f0902fa;

      public static int llPackage = 0x7f0902fd;

      public static int llPersonalTag = 0x7f0902fe;

      public static int llPrice = 0x7f090301;

      public static int llRedPacket = 0x7f090307;

      public static int llRight = 0x7f090308;

      public static int llRule = 0x7f090309;

      public static int llSayHelloText = 0x7f09030a;

      public static int llSelectCity = 0x7f09030c;

      public static int llSetPwd = 0x7f09030d;

      public static int llSignature = 0x7f090311;

      public static int llSoundRecordTag = 0x7f090312;

      public static int llSoundSignature = 0x7f090313;

      public static int llSoundSignatureParent = 0x7f090314;

      public static int llSqure = 0x7f090315;

      public static int llTab = 0x7f090317;

      public static int llTopGuide = 0x7f09031a;

      public static int llUploadImg = 0x7f09031b;

      public static int llVipPackageTips = 0x7f09031d;

      public static int llWechatPay = 0x7f09031f;

      public static int llWelfare = 0x7f090320;

      public static int llYoungMode = 0x7f090321;

      public static int ll_emoji_layout_bottom_parent = 0x7f090324;

      public static int ll_load_empty_parent = 0x7f090325;

      public static int ll_load_fail_parent = 0x7f090326;

      public static int messageActivityBottomLayout = 0x7f09035c;

      public static int nim_message_emoticon_container = 0x7f0903a9;

      /**
       * options1 to options3 and optionspicker are consecutive, from 0x7f0903c7 to 0x7f0903ca. This
       * adjacency follows from name order alone, so look each one up by its own field.
       */
      public static int options1 = 0x7f0903c7;

      public static int options2 = 0x7f0903c8;

      public static int options3 = 0x7f0903c9;

      public static int optionspicker = 0x7f0903ca;

      public static int pwdInputView = 0x7f090423;

      public static int recyclerView = 0x7f0904fd;

      public static int refreshLayout = 0x7f090500;

      /**
       * rv and rvAlbum through rvVip are all distinct values. A lookup with rv does not reach any of
       * the named rv* views.
       */
      public static int rv = 0x7f090525;

      public static int rvAlbum = 0x7f090526;

      public static int rvCity = 0x7f090527;

      public static int rvGoldBalance = 0x7f09052a;

      public static int rvItem = 0x7f09052b;

      public static int rvPackage = 0x7f09052d;

      public static int rvPic = 0x7f09052f;

      public static int rvProvince = 0x7f090531;

      public static int rvVip = 0x7f090533;

      public static int send_message_button = 0x7f090560;

      public static int switchLayout = 0x7f090597;

      public static int textMessageLayout = 0x7f0905aa;

      public static int textView = 0x7f0905b0;

      public static int top_divider_line = 0x7f0905ce;

      public static int tv1 = 0x7f0905da;

      public static int tvAboutUs = 0x7f0905dc;

      public static int tvAccountAndSecureTips = 0x7f0905dd;

      public static int tvAge = 0x7f0905e0;

      public static int tvAgeCityCareer = 0x7f0905e1;

      public static int tvAlbumCount = 0x7f0905e3;

      public static int tvAliAccount = 0x7f0905e7;

      public static int tvAppName = 0x7f0905e8;

      public static int tvApproveStatus = 0x7f0905e9;

      public static int tvAvatarRejectReason = 0x7f0905ea;

      public static int tvAvatarRuleTips = 0x7f0905eb;

      public static int tvAvatarToVerify = 0x7f0905ec;

      public static int tvBannerIndicator = 0x7f0905ed;

      public static int tvBaseInfo = 0x7f0905ee;

      public static int tvBindPhone = 0x7f0905ef;

      public static int tvBottomOperate = 0x7f0905f1;

      /**
       * tvBottomTips, tvBottomTips1 and tvBottomTips2 are 0x7f0905f3, 0x7f0905f4 and 0x7f0905f5. They
       * are neighbours only by name order, so use each field rather than tvBottomTips + n.
       */
      public static int tvBottomTips = 0x7f0905f3;

      public static int tvBottomTips1 = 0x7f0905f4;

      public static int tvBottomTips2 = 0x7f0905f5;

      public static int tvCacheManageTips = 0x7f0905f9;

      public static int tvCacheSize = 0x7f0905fa;

      public static int tvCancel = 0x7f0905fc;

      public static int tvCareer = 0x7f0905fd;

      public static int tvChange = 0x7f0905fe;

      public static int tvChangeAccount = 0x7f0905ff;

      public static int tvChooseCount = 0x7f090603;

      public static int tvComplete = 0x7f090605;

      public static int tvConfirm = 0x7f090606;

      public static int tvConfirmExchange = 0x7f090607;

      public static int tvContent = 0x7f090608;

      public static int tvCostDiamond = 0x7f09060a;

      public static int tvCountText = 0x7f09060b;

      public static int tvCurrentVersion = 0x7f09060d;

      public static int tvDiamond = 0x7f090610;

      public static int tvDiamondBalance = 0x7f090611;

      public static int tvDiamondExchangeVip = 0x7f090612;

      public static int tvDiamondValueRmb = 0x7f090613;

      public static int tvDiscount = 0x7f090614;

      public static int tvDuration = 0x7f090615;

      public static int tvEditUserInfo = 0x7f090617;

      public static int tvEveryDay = 0x7f090619;

      public static int tvExchangeGold = 0x7f09061a;

      public static int tvExchangeMoney = 0x7f09061b;

      public static int tvExchangeRecord = 0x7f09061c;

      public static int tvExpose = 0x7f09061d;

      public static int tvFeMale = 0x7f09061e;

      public static int tvFeedback = 0x7f090620;

      public static int tvFemaleExpose = 0x7f090622;

      public static int tvFemaleJoinActivity = 0x7f090623;

      public static int tvFemalePublishActivity = 0x7f090626;

      public static int tvFemaleSeeNewList = 0x7f090627;

      public static int tvFemaleStealth = 0x7f090628;

      public static int tvFemaleUnlockPrivate = 0x7f090629;

      public static int tvFemaleVipLogo = 0x7f09062a;

      public static int tvFemaleWhoSeeMe = 0x7f09062b;

      public static int tvFriendActivity = 0x7f09062e;

      public static int tvFriendScope = 0x7f09062f;

      public static int tvGetVerifyCode = 0x7f090630;

      public static int tvGoddessGuideTips = 0x7f090631;

      public static int tvGoddessToVerify = 0x7f090632;

      public static int tvGoddessVerifyTag = 0x7f090634;

      public static int tvGold = 0x7f090635;

      public static int tvGoldBalance = 0x7f090636;

      public static int tvGuideTips = 0x7f090638;

      public static int tvHeight = 0x7f090639;

      public static int tvHighFilter = 0x7f09063b;

      public static int tvId = 0x7f09063e;

      public static int tvInfoUnlock = 0x7f090640;

      public static int tvInfoUnlockTips = 0x7f090641;

      public static int tvInvite = 0x7f090642;

      public static int tvItem = 0x7f090645;

      public static int tvLikeGirlTag = 0x7f090646;

      /**
       * tvLikeMe, tvLikeMeAddCount, tvLikeMeGroup and tvLikeMeNum each have their own id. Updating a
       * count on one leaves the others unchanged.
       */
      public static int tvLikeMe = 0x7f090647;

      public static int tvLikeMeAddCount = 0x7f090648;

      public static int tvLikeMeGroup = 0x7f090649;

      public static int tvLikeMeNum = 0x7f09064a;

      public static int tvLiveDetectBottomTips1 = 0x7f09064c;

      public static int tvLogout = 0x7f09064f;

      public static int tvLookMe = 0x7f090650;

      public static int tvLookMeGroup = 0x7f090651;

      public static int tvMale = 0x7f090652;

      public static int tvMaterial = 0x7f090658;

      public static int tvMeLike = 0x7f090659;

      public static int tvMeLikeGroup = 0x7f09065a;

      public static int tvMeLikeNum = 0x7f09065b;

      public static int tvMoney = 0x7f09065e;

      public static int tvMoneyOpenVip = 0x7f09065f;

      public static int tvMoneyPerDay = 0x7f090660;

      public static int tvMoreQuality = 0x7f090661;

      public static int tvName = 0x7f090664;

      public static int tvNewUnlockTips1 = 0x7f090665;

      /**
       * tvNextStep1 to tvNextStep3 run 0x7f090666 to 0x7f090668. The ordering matches their names, but
       * nothing ties step numbers to arithmetic on the ids.
       */
      public static int tvNextStep1 = 0x7f090666;

      public static int tvNextStep2 = 0x7f090667;

      public static int tvNextStep3 = 0x7f090668;

      public static int tvNickName = 0x7f090669;

      public static int tvNickNameTag = 0x7f09066a;

      public static int tvOneClickLogin = 0x7f09066b;

      public static int tvOpenStatus = 0x7f09066d;

      public static int tvOperate = 0x7f09066e;

      public static int tvOriginMoney = 0x7f09066f;

      public static int tvPayMethod = 0x7f090671;

      public static int tvPersonalTag = 0x7f090672;

      public static int tvPic = 0x7f090674;

      public static int tvPrice = 0x7f090677;

      public static int tvPriceTab = 0x7f090678;

      public static int tvPriorityRecommendTag = 0x7f090679;

      public static int tvPrivateSet = 0x7f09067a;

      public static int tvPublishActivity = 0x7f09067b;

      public static int tvPurse = 0x7f09067d;

      public static int tvPwdOperate = 0x7f09067f;

      public static int tvRealAvatarVerifyTag = 0x7f090682;

      public static int tvRealPeopleTag = 0x7f090683;

      public static int tvReasonTips = 0x7f090684;

      public static int tvRedPacket = 0x7f090686;

      public static int tvRedPacketTag = 0x7f090687;

      public static int tvRejectReason = 0x7f090688;

      public static int tvRemoveBlack = 0x7f090689;

      public static int tvRest = 0x7f09068a;

      public static int tvRmb = 0x7f09068b;

      public static int tvSameCityPriority = 0x7f09068c;

      public static int tvSave = 0x7f09068d;

      public static int tvSaveMoney = 0x7f09068e;

      public static int tvSeeForever = 0x7f090691;

      public static int tvSeeMeAddCount = 0x7f090692;

      public static int tvSeeMeCount = 0x7f090693;

      public static int tvSeeNewList = 0x7f090694;

      public static int tvSetPwdTips = 0x7f090699;

      public static int tvSignature = 0x7f09069c;

      public static int tvSignatureTag = 0x7f09069d;

      public static int tvSoundSignature = 0x7f09069e;

      public static int tvSpecificDiscount = 0x7f09069f;

      public static int tvSpecificTag = 0x7f0906a0;

      public static int tvStealth = 0x7f0906a4;

      public static int tvSubmit = 0x7f0906a5;

      public static int tvTag = 0x7f0906a7;

      public static int tvTextSayHello = 0x7f0906a8;

      public static int tvTextSayHelloTag = 0x7f0906a9;

      public static int tvTime = 0x7f0906aa;

      /**
       * tvTips, tvTips1 and tvTips2 are 0x7f0906ab, 0x7f0906ac and 0x7f0906ad. An id of zero or a
       * missing field is never one of them, because every value here is nonzero.
       */
      public static int tvTips = 0x7f0906ab;

      public static int tvTips1 = 0x7f0906ac;

      public static int tvTips2 = 0x7f0906ad;

      public static int tvTitle = 0x7f0906ae;

      public static int tvUnlockChat = 0x7f0906b3;

      public static int tvUploadImg = 0x7f0906b5;

      public static int tvUploadPicTips1 = 0x7f0906b6;

      public static int tvUploadPicTips2 = 0x7f0906b7;

      public static int tvValue = 0x7f0906b8;

      public static int tvVerifyCodeLogin = 0x7f0906ba;

      public static int tvVerifyTag = 0x7f0906bb;

      public static int tvVipExpireTime = 0x7f0906bd;

      public static int tvVipLogo = 0x7f0906be;

      public static int tvVipRule = 0x7f0906bf;

      public static int tvVipTime = 0x7f0906c0;

      public static int tvWechat = 0x7f0906c2;

      public static int tvWechatAccount = 0x7f0906c3;

      public static int tvWechatQrCode = 0x7f0906c5;

      public static int tvWechatTag = 0x7f0906c6;

      public static int tvWechatUrl = 0x7f0906c7;

      public static int tvWeight = 0x7f0906c8;

      public static int tvWhoSeeMe = 0x7f0906c9;

      public static int tvYoungModeOperate = 0x7f0906cd;

      public static int tvYoungModeStatus = 0x7f0906ce;

      public static int tv_load_and_fail_message = 0x7f0906e1;

      public static int verifyInputView = 0x7f09071f;

      public static int videoView = 0x7f090722;

      public static int viewLine = 0x7f09072b;

      /**
       * viewVerify1 to viewVerify4 are consecutive, from 0x7f090738 to 0x7f09073b. Treat the four as
       * separate fields when showing progress, not as a base plus an index.
       */
      public static int viewVerify1 = 0x7f090738;

      public static int viewVerify2 = 0x7f090739;

      public static int viewVerify3 = 0x7f09073a;

      public static int viewVerify4 = 0x7f09073b;

      public static int vp = 0x7f09074d;

      /**
       * The ysf_ entries sit well above the rest (0x7f090825, 0x7f0908c6, 0x7f090983) because their
       * names sort last. A range check built from the other ids would exclude them.
       */
      public static int ysf_fl_edit_and_emoji_parent = 0x7f090825;

      public static int ysf_message_include_divider = 0x7f0908c6;

      public static int ysf_tv_network_error_pic = 0x7f090983;

      /**
       * The private constructor means ids are only ever read as static fields.
       */
      private id() {}
    }

    /**
     * Layout resource ids. The mine_ entries run unbroken from 0x7f0c008b to 0x7f0c00c1, which is 0x36
     * = 54 steps, giving 55 layouts in name order. The fields are not final, so pass them wherever an
     * int is read at runtime, never as case labels.
     */
    public static final class layout {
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

      private layout() {}
    }

    /**
     * String resource ids, consecutive from 0x7f12007d; resolve the text through Resources at runtime.
     */
    public static final class string {
      public static int mine_delete_account_tips = 0x7f12007d;

      public static int mine_my_album_tips = 0x7f12007e;

      public static int mine_real_live_detect_tips = 0x7f12007f;

      private string() {}
    }

    /**
     * Style resource ids 0x7f130145 to 0x7f130148, one per entry, in ASCII name order.
     */
    public static final class style {
      public static int MineDialogAnimation = 0x7f130145;

      public static int Mine_FriendScopeStyle = 0x7f130146;

      public static int Mine_MediatorActivityStyle = 0x7f130147;

      public static int Mine_ShowImageActivityStyle = 0x7f130148;

      private style() {}
    }
}
