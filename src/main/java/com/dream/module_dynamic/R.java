package com.dream.module_dynamic;

public final class R {
    private R() {
    }

    /**
     * Drawable ids. The fields are not final, so callers read them at run time instead of inlining
     * them.
     */
    public static final class drawable {
        public static int dynamic_ic_filter = 2131230892;
        public static int dynamic_ic_img_tag = 2131230893;
        public static int dynamic_ic_msg = 2131230896;
        public static int dynamic_ic_publish_dynamic = 2131230899;

        private drawable() {
        }
    }

    /**
     * View ids that the binding classes in this package look up. These fields are not final either, so
     * they are not compile-time constants. Each read fetches the value stored here rather than a copy
     * inlined into the caller. Renaming a field breaks every binding that refers to it.
     */
    public static final class id {
        public static int appBar = 2131296360;
        public static int banner = 2131296370;
        public static int civAvatar = 2131296435;
        public static int civPublishDynamic = 2131296437;
        /**
         * No binding looks this id up. DynamicFragmentBinding treats its root view as consDynamic.
         */
        public static int consDynamic = 2131296465;
        public static int consHideSameSex = 2131296477;
        public static int consItemDynamicStag = 2131296482;
        /**
         * Never looked up. DynamicFragmentTabBinding uses its own root as consSub.
         */
        public static int consSub = 2131296508;
        public static int consTimeAndPraise = 2131296510;
        public static int consTitle = 2131296511;
        public static int consTopMenu = 2131296512;
        public static int dynamicDetailItem = 2131296585;
        public static int etDynamic = 2131296620;
        public static int etvContent = 2131296632;
        public static int flMsg = 2131296664;
        public static int ivClose = 2131296781;
        public static int ivFilter = 2131296806;
        public static int ivFollow = 2131296807;
        public static int ivMsg = 2131296833;
        public static int ivPraise = 2131296846;
        public static int ivRecommend = 2131296858;
        public static int ivShowPic = 2131296877;
        public static int ivSquare = 2131296883;
        public static int ivVideo = 2131296896;
        public static int llFollow = 2131296989;
        public static int llPraise = 2131297024;
        public static int llRecommend = 2131297030;
        public static int llSqure = 2131297045;
        public static int llTips2 = 2131297048;
        public static int refreshLayout = 2131297536;
        public static int rlMsgUnread = 2131297552;
        public static int rv = 2131297573;
        public static int rvDynamicPic = 2131297576;
        public static int rvPraise = 2131297584;
        public static int sHideSameSex = 2131297594;
        public static int tvConfirm = 2131297798;
        public static int tvCurrentLocation = 2131297804;
        public static int tvFeMale = 2131297822;
        public static int tvFollow = 2131297837;
        public static int tvMale = 2131297874;
        public static int tvMsgUnreadCount = 2131297891;
        public static int tvNickName = 2131297897;
        public static int tvPraise = 2131297909;
        public static int tvPraiseCount = 2131297910;
        public static int tvPublishDynamic = 2131297916;
        public static int tvRange = 2131297920;
        public static int tvRangeAll = 2131297921;
        public static int tvRecommend = 2131297925;
        public static int tvSexAll = 2131297946;
        public static int tvSexTag = 2131297947;
        public static int tvSquare = 2131297953;
        public static int tvTime = 2131297962;
        public static int tvTips = 2131297963;
        public static int tvTips2 = 2131297965;
        public static int viewLine = 2131298091;
        public static int viewMsgUnreadBg = 2131298096;
        public static int vp = 2131298125;

        /**
         * Only static ids live here, so instances are never created.
         */
        private id() {
        }
    }

    /**
     * Layout ids. Each one is inflated by the inflate(LayoutInflater, ViewGroup, boolean) of its
     * matching binding class.
     */
    public static final class layout {
        public static int dynamic_activity_detail_dynamic = 2131492934;
        public static int dynamic_activity_dynamic_publish = 2131492935;
        public static int dynamic_filter_dialog = 2131492936;
        public static int dynamic_fragment = 2131492937;
        public static int dynamic_fragment_tab = 2131492938;
        public static int dynamic_item_dynamic_stag_view = 2131492939;
        public static int dynamic_item_praise_view = 2131492942;

        private layout() {
        }
    }
}
