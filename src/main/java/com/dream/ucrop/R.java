package com.dream.ucrop;

public final class R {
    private R() {
    }

    /**
     * Animation IDs; not final, so each use reads the field at runtime.
     */
    public static final class anim {
        public static int ucrop_item_animation_fall_down = 2130772076;
        public static int ucrop_layout_animation_fall_down = 2130772077;
        public static int ucrop_loader_circle_path = 2130772078;
        public static int ucrop_loader_circle_scale = 2130772079;

        private anim() {
        }
    }

    /**
     * Attribute IDs, consecutive from 2130970317. The int arrays in R$styleable repeat these exact
     * values, so a change here must be matched there or the two fall out of step.
     */
    public static final class attr {
        public static int ucrop_artv_ratio_title = 2130970317;
        public static int ucrop_artv_ratio_x = 2130970318;
        public static int ucrop_artv_ratio_y = 2130970319;
        public static int ucrop_aspect_ratio_x = 2130970320;
        public static int ucrop_aspect_ratio_y = 2130970321;
        public static int ucrop_circle_dimmed_layer = 2130970322;
        public static int ucrop_dimmed_color = 2130970323;
        public static int ucrop_frame_color = 2130970324;
        public static int ucrop_frame_stroke_size = 2130970325;
        public static int ucrop_grid_color = 2130970326;
        public static int ucrop_grid_column_count = 2130970327;
        public static int ucrop_grid_row_count = 2130970328;
        public static int ucrop_grid_stroke_size = 2130970329;
        public static int ucrop_show_frame = 2130970330;
        public static int ucrop_show_grid = 2130970331;
        public static int ucrop_show_oval_crop_frame = 2130970332;

        private attr() {
        }
    }

    /**
     * Color IDs, one apart from 2131100638 to 2131100665. The fields are not final, so they are not
     * compile-time constants and cannot be used as switch case labels.
     */
    public static final class color {
        public static int ucrop_color_20 = 2131100638;
        public static int ucrop_color_80 = 2131100639;
        public static int ucrop_color_active_aspect_ratio = 2131100640;
        public static int ucrop_color_active_controls_color = 2131100641;
        public static int ucrop_color_black = 2131100642;
        public static int ucrop_color_blaze_orange = 2131100643;
        public static int ucrop_color_crop_background = 2131100644;
        public static int ucrop_color_default_crop_frame = 2131100645;
        public static int ucrop_color_default_crop_grid = 2131100646;
        public static int ucrop_color_default_dimmed = 2131100647;
        public static int ucrop_color_default_logo = 2131100648;
        public static int ucrop_color_divider_line = 2131100649;
        public static int ucrop_color_ebony_clay = 2131100650;
        public static int ucrop_color_heather = 2131100651;
        public static int ucrop_color_inactive_aspect_ratio = 2131100652;
        public static int ucrop_color_inactive_controls_color = 2131100653;
        public static int ucrop_color_progress_wheel_line = 2131100654;
        public static int ucrop_color_statusbar = 2131100655;
        public static int ucrop_color_toolbar = 2131100656;
        public static int ucrop_color_toolbar_widget = 2131100657;
        public static int ucrop_color_white = 2131100658;
        public static int ucrop_color_widget = 2131100659;
        public static int ucrop_color_widget_active = 2131100660;
        public static int ucrop_color_widget_background = 2131100661;
        public static int ucrop_color_widget_rotate_angle = 2131100662;
        public static int ucrop_color_widget_rotate_mid_line = 2131100663;
        public static int ucrop_color_widget_text = 2131100664;
        public static int ucrop_scale_text_view_selector = 2131100665;

        /**
         * Private constructor: the class only holds IDs and cannot be instantiated from outside it.
         */
        private color() {
        }
    }

    /**
     * Dimension IDs, consecutive from 2131166096 to 2131166117. Field names such as
     * ucrop_default_crop_frame_stoke_width are the keys callers use as written, so renaming one breaks
     * every reference to it.
     */
    public static final class dimen {
        public static int ucrop_default_crop_frame_stoke_width = 2131166096;
        public static int ucrop_default_crop_grid_stoke_width = 2131166097;
        public static int ucrop_default_crop_logo_size = 2131166098;
        public static int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166099;
        public static int ucrop_default_crop_rect_corner_touch_threshold = 2131166100;
        public static int ucrop_default_crop_rect_min_size = 2131166101;
        public static int ucrop_height_crop_aspect_ratio_text = 2131166102;
        public static int ucrop_height_divider_shadow = 2131166103;
        public static int ucrop_height_horizontal_wheel_progress_line = 2131166104;
        public static int ucrop_height_wrapper_controls = 2131166105;
        public static int ucrop_height_wrapper_states = 2131166106;
        public static int ucrop_margin_horizontal_wheel_progress_line = 2131166107;
        public static int ucrop_margin_top_controls_text = 2131166108;
        public static int ucrop_margin_top_widget_text = 2131166109;
        public static int ucrop_padding_crop_frame = 2131166110;
        public static int ucrop_progress_size = 2131166111;
        public static int ucrop_size_dot_scale_text_view = 2131166112;
        public static int ucrop_size_wrapper_rotate_button = 2131166113;
        public static int ucrop_text_size_controls_text = 2131166114;
        public static int ucrop_text_size_widget_text = 2131166115;
        public static int ucrop_width_horizontal_wheel_progress_line = 2131166116;
        public static int ucrop_width_middle_wheel_progress_line = 2131166117;

        /**
         * Not meant to be instantiated; only the static fields are used.
         */
        private dimen() {
        }
    }

    /**
     * Drawable IDs, consecutive from 2131231714. The static fields are not final and can be
     * reassigned, so a copy cached early could miss a later change.
     */
    public static final class drawable {
        public static int ucrop_crop = 2131231714;
        public static int ucrop_gallery_bg = 2131231715;
        public static int ucrop_gallery_current = 2131231716;
        public static int ucrop_ic_angle = 2131231717;
        public static int ucrop_ic_crop = 2131231718;
        public static int ucrop_ic_crop_unselected = 2131231719;
        public static int ucrop_ic_cross = 2131231720;
        public static int ucrop_ic_done = 2131231721;
        public static int ucrop_ic_next = 2131231722;
        public static int ucrop_ic_reset = 2131231723;
        public static int ucrop_ic_rotate = 2131231724;
        public static int ucrop_ic_rotate_unselected = 2131231725;
        public static int ucrop_ic_scale = 2131231726;
        public static int ucrop_ic_scale_unselected = 2131231727;
        public static int ucrop_rotate = 2131231728;
        public static int ucrop_scale = 2131231729;
        public static int ucrop_shadow_upside = 2131231730;
        public static int ucrop_vector_ic_crop = 2131231731;
        public static int ucrop_vector_loader = 2131231732;
        public static int ucrop_vector_loader_animated = 2131231733;
        public static int ucrop_wrapper_controls_shape = 2131231734;

        private drawable() {
        }
    }

    /**
     * View IDs. Unlike most holders here they are not contiguous (2131296531 is followed by
     * 2131296693), so no ID may be derived by adding an offset to another.
     */
    public static final class id {
        public static int controls_shadow = 2131296530;
        public static int controls_wrapper = 2131296531;
        public static int fragment_container = 2131296693;
        public static int image_view_crop = 2131296728;
        public static int image_view_logo = 2131296729;
        public static int image_view_state_aspect_ratio = 2131296730;
        public static int image_view_state_rotate = 2131296731;
        public static int image_view_state_scale = 2131296732;
        public static int iv_photo = 2131296920;
        public static int layout_aspect_ratio = 2131296940;
        public static int layout_rotate_wheel = 2131296942;
        public static int layout_scale_wheel = 2131296943;
        public static int menu_crop = 2131297113;
        public static int menu_loader = 2131297114;
        public static int recycler_gallery = 2131297534;
        public static int rotate_scroll_wheel = 2131297569;
        public static int scale_scroll_wheel = 2131297606;
        public static int state_aspect_ratio = 2131297672;
        public static int state_rotate = 2131297673;
        public static int state_scale = 2131297674;
        public static int text_view_crop = 2131297717;
        public static int text_view_rotate = 2131297718;
        public static int text_view_scale = 2131297719;
        public static int toolbar = 2131297738;
        public static int toolbar_title = 2131297739;
        /**
         * ucrop, ucrop_frame, ucrop_multiple and ucrop_photobox are separate IDs; all values in this
         * class are distinct, so equality checks between them are unambiguous.
         */
        public static int ucrop = 2131298062;
        public static int ucrop_frame = 2131298063;
        public static int ucrop_multiple = 2131298064;
        public static int ucrop_photobox = 2131298065;
        public static int view_current_select = 2131298109;
        public static int view_overlay = 2131298112;
        public static int wrapper_controls = 2131298191;
        public static int wrapper_reset_rotate = 2131298192;
        public static int wrapper_rotate_by_angle = 2131298193;
        public static int wrapper_states = 2131298194;

        /**
         * The private constructor keeps this holder from being instantiated elsewhere.
         */
        private id() {
        }
    }

    /**
     * The field holds a resource ID, not the integer value itself.
     */
    public static final class integer {
        public static int ucrop_progress_loading_anim_time = 2131361885;

        private integer() {
        }
    }

    /**
     * Layout IDs, consecutive from 2131493268; each field identifies a layout, not an inflated view.
     */
    public static final class layout {
        public static int ucrop_activity_multiple = 2131493268;
        public static int ucrop_activity_photobox = 2131493269;
        public static int ucrop_aspect_ratio = 2131493270;
        public static int ucrop_controls = 2131493271;
        public static int ucrop_fragment_photobox = 2131493272;
        public static int ucrop_gallery_adapter_item = 2131493273;
        public static int ucrop_layout_rotate_wheel = 2131493274;
        public static int ucrop_layout_scale_wheel = 2131493275;
        public static int ucrop_view = 2131493276;

        private layout() {
        }
    }

    /**
     * One menu ID, read at runtime because the field is not final.
     */
    public static final class menu {
        public static int ucrop_menu_activity = 2131623936;

        private menu() {
        }
    }

    /**
     * String IDs; each field is an int handle, and the text must be looked up from it before display.
     */
    public static final class string {
        public static int ucrop_crop = 2131886871;
        public static int ucrop_error_input_data_is_absent = 2131886872;
        public static int ucrop_gif_tag = 2131886873;
        public static int ucrop_label_edit_photo = 2131886874;
        public static int ucrop_label_original = 2131886875;
        public static int ucrop_menu_crop = 2131886876;
        public static int ucrop_mutate_exception_hint = 2131886877;
        public static int ucrop_not_crop = 2131886878;
        public static int ucrop_rotate = 2131886879;
        public static int ucrop_scale = 2131886880;

        private string() {
        }
    }

    /**
     * Style IDs, consecutive from 2131952782; mixed-case names are kept as declared.
     */
    public static final class style {
        public static int ucrop_ImageViewWidgetIcon = 2131952782;
        public static int ucrop_TextViewCropAspectRatio = 2131952783;
        public static int ucrop_TextViewWidget = 2131952784;
        public static int ucrop_TextViewWidgetText = 2131952785;
        public static int ucrop_WrapperIconState = 2131952786;
        public static int ucrop_WrapperRotateButton = 2131952787;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * No initializer, so this index is 0, the first slot of ucrop_AspectRatioTextView.
         */
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_title;
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;
        public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;
        /**
         * Index constants give positions in this array: 0, 1, 2 hold the title, x and y attribute IDs,
         * so reordering it shifts what each index reads.
         */
        public static int[] ucrop_AspectRatioTextView = {2130970317, 2130970318, 2130970319};
        public static int ucrop_UCropView_ucrop_aspect_ratio_x = 0;
        public static int ucrop_UCropView_ucrop_aspect_ratio_y = 1;
        public static int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;
        public static int ucrop_UCropView_ucrop_dimmed_color = 3;
        public static int ucrop_UCropView_ucrop_frame_color = 4;
        public static int ucrop_UCropView_ucrop_frame_stroke_size = 5;
        public static int ucrop_UCropView_ucrop_grid_color = 6;
        public static int ucrop_UCropView_ucrop_grid_column_count = 7;
        public static int ucrop_UCropView_ucrop_grid_row_count = 8;
        public static int ucrop_UCropView_ucrop_grid_stroke_size = 9;
        public static int ucrop_UCropView_ucrop_show_frame = 10;
        public static int ucrop_UCropView_ucrop_show_grid = 11;
        public static int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
        /**
         * Thirteen IDs for indices 0 to 12; the length must stay one more than the highest index.
         */
        public static int[] ucrop_UCropView = {2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332};

        private styleable() {
        }
    }
}
