package com.dream.ucrop;

/**
 * View IDs. Unlike most holders here they are not contiguous (2131296531 is followed by
 * 2131296693), so no ID may be derived by adding an offset to another.
 */
public final class R$id {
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
    private R$id() {
    }
}
