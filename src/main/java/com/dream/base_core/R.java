package com.dream.base_core;

public final class R {
    private R() {
    }

    /**
     * Attribute ids; each value also appears in R$styleable.CircleImageView.
     */
    public static final class attr {
      public static int civ_border_color = 2130969076;

      public static int civ_border_overlay = 2130969077;

      public static int civ_border_width = 2130969078;

      public static int civ_fill_color = 2130969079;

      private attr() {}
    }

    /**
     * Generated color resource ids. Each int is an id to look up through resolveColor, not an ARGB
     * value, so a hex-like suffix in a name never matches the field's number.
     */
    public static final class color {
      public static int base_black = 2131099686;

      public static int base_color_08050F = 2131099687;

      public static int base_color_101011 = 2131099688;

      public static int base_color_15141A = 2131099689;

      public static int base_color_1A1A1A = 2131099690;

      public static int base_color_1F1F1F = 2131099691;

      public static int base_color_252429 = 2131099692;

      public static int base_color_27252F = 2131099693;

      public static int base_color_312F2C = 2131099694;

      public static int base_color_33E9C482 = 2131099695;

      public static int base_color_6F6F6F = 2131099696;

      public static int base_color_706f76 = 2131099697;

      public static int base_color_8008050F = 2131099698;

      public static int base_color_80E9C482 = 2131099699;

      public static int base_color_83232E = 2131099700;

      public static int base_color_86848A = 2131099701;

      public static int base_color_93989E = 2131099702;

      public static int base_color_B8B8B8 = 2131099703;

      public static int base_color_E9C482 = 2131099704;

      public static int base_color_F0F0FF = 2131099705;

      public static int base_color_ali = 2131099706;

      public static int base_color_ali_80 = 2131099707;

      public static int base_color_dialog_loading_bg = 2131099708;

      public static int base_color_divider = 2131099709;

      public static int base_color_e2e2e2 = 2131099710;

      public static int base_color_ffe2ad = 2131099711;

      public static int base_color_progressBar = 2131099712;

      public static int base_color_wechat = 2131099713;

      public static int base_color_wechat_80 = 2131099714;

      /**
       * base_primary_color is the status bar color set in BaseActivity.onAttachedToWindow.
       */
      public static int base_primary_color = 2131099715;

      public static int base_white = 2131099716;

      private color() {}
    }

    public static final class drawable {
      /**
       * baes_ic_back is the default toolbar back icon in BaseActivity.initToolbar; renaming the
       * resource breaks that reference.
       */
      public static int baes_ic_back = 2131230843;

      public static int base_ic_app_logo = 2131230844;

      public static int base_ic_empty = 2131230845;

      public static int base_ic_error = 2131230846;

      public static int base_ic_img_error_holder = 2131230847;

      public static int base_ic_img_place_holder = 2131230848;

      public static int base_ic_video_error_holder = 2131230849;

      public static int base_icon_base_back = 2131230850;

      public static int base_image_placeholder = 2131230851;

      public static int base_progressbar = 2131230852;

      public static int base_select_btn_retry = 2131230853;

      public static int base_shape_base_dialog_loading = 2131230854;

      private drawable() {}
    }

    /**
     * BaseActivity finds toolbar, tvToolbarCenterTitle, tvToolbarRight, ivToolbarRight and
     * flBaseContent by these ids; each must exist in the inflated layout, or the null checks there
     * fail during onCreate.
     */
    public static final class id {
      public static int base_tag_glide_img = 2131296375;

      public static int dialog_loading_content_layout = 2131296563;

      public static int dialog_loading_layout = 2131296564;

      public static int dialog_loading_progress = 2131296565;

      public static int dialog_loading_text = 2131296566;

      public static int empty_content = 2131296603;

      public static int empty_icon = 2131296604;

      public static int empty_text_title = 2131296605;

      public static int error_icon = 2131296614;

      public static int error_layout = 2131296615;

      public static int error_text_subheading = 2131296616;

      public static int error_text_title = 2131296617;

      public static int flBaseContent = 2131296655;

      public static int ivToolbarRight = 2131296891;

      public static int loading_layout = 2131297076;

      public static int loading_text = 2131297078;

      public static int lottie_loading = 2131297081;

      public static int message = 2131297115;

      public static int toolbar = 2131297738;

      public static int tvToolbarCenterTitle = 2131297967;

      public static int tvToolbarRight = 2131297968;

      private id() {}
    }

    public static final class layout {
      /**
       * Root layout inflated by BaseActivity.onCreate; it must hold the toolbar and content ids.
       */
      public static int base_activity_base = 2131492895;

      public static int base_dialog_loading = 2131492896;

      public static int base_empty = 2131492897;

      public static int base_item_base_toolbar = 2131492898;

      public static int base_loading = 2131492899;

      public static int base_progress_loading_dialog = 2131492900;

      public static int base_retry = 2131492901;

      private layout() {}
    }

    /**
     * Fields are not final, so callers read them at run time instead of inlining compile-time
     * constants.
     */
    public static final class string {
      public static int base_error_text = 2131886124;

      public static int base_error_text_sub = 2131886125;

      public static int base_esky_service_exception = 2131886126;

      public static int base_loading_text = 2131886127;

      public static int base_network_error = 2131886128;

      public static int base_no_data = 2131886129;

      public static int base_notify_no_network = 2131886130;

      public static int base_time_out_please_try_again_later = 2131886131;

      private string() {}
    }

    /**
     * Style resource ids; the private constructor prevents instances of this holder.
     */
    public static final class style {
      public static int Base_Custom_Progress = 2131951910;

      public static int MyDialogStyle = 2131951945;

      private style() {}
    }

    public static final class styleable {
      /**
       * Order must match the index constants below, 0 through 3.
       */
      public static int[] CircleImageView = new int[] { 2130969076, 2130969077, 2130969078, 2130969079 };

      public static int CircleImageView_civ_border_color = 0;

      public static int CircleImageView_civ_border_overlay = 1;

      public static int CircleImageView_civ_border_width = 2;

      public static int CircleImageView_civ_fill_color = 3;

      private styleable() {}
    }
}
