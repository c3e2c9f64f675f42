package com.dream.panyue;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int activity_fast_slide_in_right = 2130771980;
        public static int activity_fast_slide_out_left = 2130771981;
        public static int activity_slide_in_left = 2130771982;
        public static int activity_slide_in_right = 2130771983;
        public static int activity_slide_out_left = 2130771984;
        public static int activity_slide_out_right = 2130771985;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131099717;
        public static int ic_launcher_background = 2131099812;
        public static int white = 2131100744;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_dynamic = 2131230950;
        public static int ic_dynamic_select = 2131230951;
        public static int ic_home = 2131230953;
        public static int ic_home_select = 2131230954;
        public static int ic_mine = 2131230960;
        public static int ic_mine_select = 2131230961;
        public static int ic_msg = 2131230962;
        public static int ic_msg_select = 2131230963;
        public static int ic_splash_bg = 2131230969;
        public static int splash_background = 2131231576;
        public static int window_background = 2131231852;

        private drawable() {
        }
    }

    public static final class id {
        public static int consMain = 2131296486;
        public static int flFragmentContainer = 2131296659;
        public static int ivDynamic = 2131296786;
        public static int ivHome = 2131296816;
        public static int ivLogo = 2131296827;
        public static int ivMsg = 2131296833;
        public static int iv_mine = 2131296919;
        public static int llDynamic = 2131296975;
        public static int llHome = 2131296996;
        public static int llMainTab = 2131297005;
        public static int llMine = 2131297016;
        public static int llMsg = 2131297017;
        public static int pb = 2131297241;
        public static int rlMine = 2131297550;
        public static int rlMsg = 2131297551;
        public static int rlMsgUnread = 2131297552;
        public static int tvDynamic = 2131297814;
        public static int tvHome = 2131297853;
        public static int tvMsg = 2131297890;
        public static int tvMsgUnreadCount = 2131297891;
        public static int tv_cancel = 2131298001;
        public static int tv_confirm = 2131298003;
        public static int tv_content = 2131298004;
        public static int tv_mine = 2131298021;
        public static int tv_title = 2131298037;
        public static int viewMineUnreadBg = 2131298095;
        public static int viewMsgUnreadBg = 2131298096;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_splash = 2131492893;
        public static int dialog_rule = 2131492933;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131886108;
        public static int text_tips = 2131886870;

        private string() {
        }
    }

    public static final class style {
        public static int ActivityAnimation = 2131951616;
        public static int AppTheme = 2131951630;
        public static int FadeAnimation = 2131951920;
        public static int NoAnimTheme = 2131951946;
        public static int SplashTheme = 2131952051;
        public static int TransparentTheme = 2131952394;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
        public static int file_provider_paths = 2132082692;
        public static int network_security_config = 2132082693;

        private xml() {
        }
    }
}
