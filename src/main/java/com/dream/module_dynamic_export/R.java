package com.dream.module_dynamic_export;

public final class R {
    private R() {
    }

    /**
     * Drawable ids for the dynamic item views. The fields are not final, so they cannot serve as
     * switch case labels. Read them at run time.
     */
    public static final class drawable {
        public static int dynamic_ic_location_tag = 2131230894;
        public static int dynamic_ic_more_operate = 2131230895;
        public static int dynamic_ic_praise = 2131230897;
        public static int dynamic_ic_praise_select = 2131230898;

        /**
         * Private constructor, so the class holds ids only and cannot be instantiated from outside.
         */
        private drawable() {
        }
    }

    /**
     * A name shared with another module carries the same value. For example, civAvatar is 2131296435
     * here and in com.dream.module_home.R$id, so either constant finds the same view.
     */
    public static final class id {
        public static int civAvatar = 2131296435;
        public static int consItemDynamic = 2131296481;
        public static int consTimeAndPraise = 2131296510;
        public static int etvContent = 2131296632;
        public static int flPhotoOrVideo = 2131296667;
        public static int ivLocation = 2131296824;
        public static int ivMoreOperate = 2131296832;
        public static int ivPraise = 2131296846;
        public static int ivRealOrGoddessTag = 2131296855;
        public static int ivSex = 2131296874;
        public static int ivShowPic = 2131296877;
        public static int ivVideo = 2131296896;
        public static int ivVipTag = 2131296900;
        public static int llLocation = 2131297002;
        public static int llPraise = 2131297024;
        public static int llSexAndAge = 2131297038;
        public static int rvPhotoOrVideo = 2131297582;
        public static int tvAge = 2131297760;
        public static int tvLocation = 2131297869;
        public static int tvNickName = 2131297897;
        public static int tvPraise = 2131297909;
        public static int tvStatus = 2131297955;
        public static int tvTime = 2131297962;
        public static int viewLine = 2131298091;

        private id() {
        }
    }

    /**
     * Layout ids for the dynamic item views. Like the other id holders, these fields are not final and
     * must be read at run time.
     */
    public static final class layout {
        public static int dynamic_item_dynamic_view = 2131492940;
        public static int dynamic_item_photo_or_video_view = 2131492941;

        private layout() {
        }
    }
}
