package com.dream.module_home;

public final class R {
    private R() {
    }

    /**
     * Colour ids. The field value is a resource id, not the colour named in the suffix.
     */
    public static final class color {
        public static int home_color_0CFF50 = 2131099809;
        public static int home_color_282829 = 2131099810;
        public static int home_color_33E9C482 = 2131099811;

        private color() {
        }
    }

    /**
     * Drawable ids for the home module, in name order with rising values. For example, home_ic_linear
     * is 2131230914 and home_ic_linear_select is 2131230915. The fields are not final, so compare
     * against them at run time.
     */
    public static final class drawable {
        public static int home_ic_career_tag = 2131230905;
        public static int home_ic_detail_back = 2131230906;
        public static int home_ic_detail_more_operate = 2131230907;
        public static int home_ic_filter = 2131230908;
        public static int home_ic_friend_scope_tag = 2131230909;
        public static int home_ic_gaode_info_window_triangle = 2131230910;
        public static int home_ic_gaode_pin = 2131230911;
        public static int home_ic_height_and_weight_tag = 2131230912;
        public static int home_ic_like = 2131230913;
        public static int home_ic_linear = 2131230914;
        public static int home_ic_linear_select = 2131230915;
        public static int home_ic_location_tag = 2131230916;
        public static int home_ic_manually_address = 2131230917;
        public static int home_ic_material_tag = 2131230918;
        public static int home_ic_personal_tag = 2131230919;
        public static int home_ic_photo_stag_tag = 2131230920;
        public static int home_ic_private = 2131230921;
        public static int home_ic_right_enter = 2131230922;
        public static int home_ic_search = 2131230923;
        public static int home_ic_search_tag = 2131230924;
        public static int home_ic_share = 2131230925;
        public static int home_ic_stag = 2131230926;
        public static int home_ic_stag_select = 2131230927;
        public static int home_ic_tab_select = 2131230928;
        public static int home_ic_uid_tag = 2131230929;
        public static int home_ic_user_detail_album_empty = 2131230930;
        public static int home_ic_user_detail_lock = 2131230931;
        public static int home_ic_wechat = 2131230932;
        public static int home_selector_follow_or_unfollow_bg = 2131230933;
        public static int home_selector_list_linear = 2131230934;
        public static int home_selector_list_stag = 2131230935;
        public static int home_shape_corners_3_solid_33e9c482 = 2131230936;
        public static int home_shape_online_bg = 2131230937;
        public static int home_shape_top_left_right_white_corners_17 = 2131230938;
        public static int home_shape_white_corners_34 = 2131230939;

        private drawable() {
        }
    }

    /**
     * View ids for every home layout in one class. A name used in several layouts has one value, so a
     * lookup with it finds whichever view the inflated layout gives that name. Values rise in name
     * order and share one numbering with other modules. For example, consItemDynamic from
     * module_dynamic_export is 2131296481, which falls between consHome at 2131296478 and consLocation
     * at 2131296485.
     */
    public static final class id {
        public static int appBar = 2131296360;
        public static int banner = 2131296370;
        /**
         * Same value as civAvatar in module_dynamic_export (2131296435). The same holds for
         * ivLocation, ivSex, tvNickName, viewLine and the other names both modules use.
         */
        public static int civAvatar = 2131296435;
        public static int consAboutAndDynamic = 2131296449;
        public static int consActive = 2131296451;
        public static int consAlbum = 2131296453;
        public static int consDynamic = 2131296465;
        public static int consFemaleActive = 2131296467;
        public static int consFemalePriorityOnline = 2131296468;
        public static int consFemalePriorityVip = 2131296469;
        public static int consGaodeSelectPoint = 2131296472;
        public static int consHome = 2131296478;
        public static int consLocation = 2131296485;
        public static int consOpenLocation = 2131296490;
        public static int consPriorityDistance = 2131296494;
        public static int consPriorityOnline = 2131296495;
        public static int consSearch = 2131296500;
        public static int consSeeVerifyUser = 2131296502;
        public static int consSub = 2131296508;
        public static int consTitle = 2131296511;
        public static int consTopMenu = 2131296512;
        public static int consUserItem = 2131296514;
        public static int consUserItemStag = 2131296515;
        public static int etSearch = 2131296628;
        public static int flFemaleShowTag = 2131296658;
        public static int flIv = 2131296660;
        public static int flLinear = 2131296662;
        public static int flMaleShowTag = 2131296663;
        public static int flPersonalTag = 2131296666;
        public static int flShowAvatar = 2131296671;
        public static int flShowTag = 2131296672;
        public static int flStag = 2131296674;
        public static int gaodeMap = 2131296697;
        public static int img11 = 2131296733;
        public static int ivAbout = 2131296759;
        public static int ivAddress = 2131296762;
        /**
         * ivBack here is 2131296770, a different id from iv_back in module_h5, which is 2131296913.
         */
        public static int ivBack = 2131296770;
        public static int ivBg = 2131296771;
        public static int ivBlur = 2131296774;
        public static int ivBottomLeftBtn = 2131296775;
        public static int ivBottomRightBtn = 2131296776;
        public static int ivCareerRightArrow = 2131296777;
        public static int ivClose = 2131296781;
        public static int ivClosePoint = 2131296782;
        public static int ivDynamic = 2131296786;
        public static int ivFeMaleNearby = 2131296793;
        public static int ivFemaleActive = 2131296796;
        public static int ivFemaleNew = 2131296799;
        public static int ivFilter = 2131296806;
        public static int ivLinear = 2131296822;
        public static int ivLocation = 2131296824;
        public static int ivLocationTag = 2131296825;
        public static int ivMaleNearBy = 2131296828;
        public static int ivMaleNew = 2131296829;
        public static int ivMaleRecommend = 2131296830;
        public static int ivMoreOperate = 2131296832;
        public static int ivPlayEffect = 2131296844;
        public static int ivRecharge = 2131296857;
        public static int ivSearch = 2131296866;
        public static int ivSex = 2131296874;
        public static int ivShare = 2131296875;
        public static int ivShowAvatar = 2131296876;
        public static int ivShowPic = 2131296877;
        public static int ivSignatureApprove = 2131296879;
        public static int ivStag = 2131296884;
        public static int ivVerify = 2131296894;
        public static int ivVideo = 2131296896;
        public static int ivVipTag = 2131296900;
        public static int ivVoice = 2131296901;
        public static int ivWechatApprove = 2131296905;
        public static int llAbout = 2131296958;
        public static int llAddress = 2131296959;
        public static int llAlbumEmpty = 2131296961;
        public static int llBottomLeftBtn = 2131296967;
        public static int llBottomRightBtn = 2131296968;
        public static int llCareer = 2131296970;
        public static int llDynamic = 2131296975;
        public static int llFeMale = 2131296980;
        public static int llFeMaleNearby = 2131296982;
        public static int llFeMaleTab = 2131296983;
        public static int llFemaleActive = 2131296985;
        public static int llFemaleNew = 2131296986;
        public static int llFemaleShowImage = 2131296987;
        public static int llFemaleVipOption = 2131296988;
        public static int llFriendScope = 2131296990;
        public static int llHeightAndWeight = 2131296994;
        public static int llHighFilter = 2131296995;
        public static int llLocation = 2131297002;
        public static int llLock = 2131297003;
        public static int llMale = 2131297006;
        public static int llMaleAndPhotoCount = 2131297007;
        public static int llMaleNearby = 2131297009;
        public static int llMaleNew = 2131297010;
        public static int llMalePhotoCount = 2131297011;
        public static int llMaleRecommend = 2131297012;
        public static int llMaleTab = 2131297013;
        public static int llMaleVipOptionAndLocation = 2131297014;
        public static int llMaterial = 2131297015;
        public static int llNameAndVipTag = 2131297019;
        public static int llOnLineStatus = 2131297020;
        public static int llPersonalTag = 2131297022;
        public static int llPhotoCount = 2131297023;
        public static int llRangeAge = 2131297029;
        public static int llSearch = 2131297035;
        public static int llSexAndAge = 2131297038;
        public static int llSoundSignature = 2131297043;
        public static int llWechat = 2131297054;
        public static int rangeSbAge = 2131297319;
        public static int refreshLayout = 2131297536;
        public static int riv = 2131297549;
        public static int rv = 2131297573;
        public static int rvAlbum = 2131297574;
        public static int rvLocationList = 2131297580;
        public static int rvUserDetail = 2131297586;
        public static int sActive = 2131297589;
        public static int sFemaleActive = 2131297591;
        public static int sFemalePriorityOnline = 2131297592;
        public static int sFemalePriorityVip = 2131297593;
        public static int sPriorityDistance = 2131297596;
        public static int sPriorityOnline = 2131297597;
        public static int sSeeVerifyUser = 2131297599;
        public static int tvAbout = 2131297755;
        public static int tvActiveStatus = 2131297758;
        public static int tvAddress = 2131297759;
        public static int tvAge = 2131297760;
        public static int tvAgeTag = 2131297762;
        public static int tvAlbumTag = 2131297766;
        public static int tvBottomLeftBtn = 2131297776;
        public static int tvBottomRightBtn = 2131297778;
        public static int tvBottomTips = 2131297779;
        public static int tvCancel = 2131297788;
        public static int tvCareer = 2131297789;
        public static int tvChange = 2131297790;
        public static int tvCommonFilterTips = 2131297796;
        public static int tvConfirm = 2131297798;
        public static int tvContent = 2131297800;
        public static int tvDetailAddress = 2131297807;
        public static int tvDuration = 2131297813;
        public static int tvDynamic = 2131297814;
        public static int tvEncryptWechat = 2131297816;
        public static int tvFeMaleNearby = 2131297823;
        public static int tvFemaleActive = 2131297825;
        public static int tvFemaleLocation = 2131297828;
        public static int tvFemaleNew = 2131297829;
        public static int tvFriendScope = 2131297839;
        public static int tvHeightAndWeight = 2131297850;
        public static int tvHighFilterTips = 2131297852;
        public static int tvImgCount = 2131297855;
        public static int tvLinear = 2131297867;
        public static int tvLocation = 2131297869;
        public static int tvMaleAge = 2131297875;
        public static int tvMaleLocation = 2131297876;
        public static int tvMaleNearby = 2131297877;
        public static int tvMaleNew = 2131297878;
        public static int tvMaleRecommend = 2131297879;
        public static int tvMaterial = 2131297880;
        public static int tvModifyLocation = 2131297884;
        public static int tvModifyLocationTag = 2131297885;
        public static int tvName = 2131297892;
        public static int tvNickName = 2131297897;
        public static int tvOpenLocation = 2131297900;
        public static int tvOperate = 2131297902;
        public static int tvPersonalTag = 2131297906;
        public static int tvPhotoCount = 2131297907;
        public static int tvSearch = 2131297936;
        public static int tvSignature = 2131297948;
        public static int tvSignatureTag = 2131297949;
        public static int tvStag = 2131297954;
        public static int tvUid = 2131297969;
        public static int tvUnlock = 2131297970;
        public static int tvVoiceSignature = 2131297985;
        public static int tvWechatOperate = 2131297988;
        public static int viewDivider = 2131298090;
        public static int viewLine = 2131298091;
        public static int viewLineBottom = 2131298092;
        public static int viewLineCommonFilterBottom = 2131298093;
        public static int viewLineCommonFilterTop = 2131298094;
        public static int viewOnlineStatus = 2131298097;
        public static int viewStatusBar = 2131298100;
        public static int viewTitleBg = 2131298102;
        public static int vp = 2131298125;

        /**
         * Private constructor, so no instances can be created from outside.
         */
        private id() {
        }
    }

    /**
     * Layout ids in name order, each one higher than the last: home_activity_detail_user is 2131492944
     * and home_item_user_view is 2131492962. h5_activity in module_h5 takes 2131492943, just below
     * this range.
     */
    public static final class layout {
        public static int home_activity_detail_user = 2131492944;
        public static int home_activity_search = 2131492945;
        public static int home_activity_spot_pick_map_gaode = 2131492946;
        public static int home_filter_dialog = 2131492947;
        public static int home_fragment_home = 2131492948;
        public static int home_fragment_tab = 2131492949;
        public static int home_fragment_user_detail_about_ta = 2131492950;
        public static int home_fragment_user_detail_dynamic = 2131492951;
        public static int home_gaode_info_window_view = 2131492952;
        public static int home_item_detail_album_view = 2131492953;
        public static int home_item_img_view = 2131492954;
        public static int home_item_location_view = 2131492955;
        public static int home_item_user_detail_about_and_dynamic = 2131492956;
        public static int home_item_user_detail_head_and_base_info_and_album = 2131492957;
        public static int home_item_user_detail_head_pic = 2131492958;
        public static int home_item_user_dynamic_empty_view = 2131492959;
        public static int home_item_user_dynamic_footer_view = 2131492960;
        public static int home_item_user_stag_view = 2131492961;
        public static int home_item_user_view = 2131492962;

        private layout() {
        }
    }

    /**
     * The only style id this module exposes.
     */
    public static final class style {
        public static int dialog_activity_style = 2131952776;

        private style() {
        }
    }
}
