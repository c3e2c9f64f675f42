package com.dream.ucrop;

/**
 * Color IDs, one apart from 2131100638 to 2131100665. The fields are not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
public final class R$color {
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
    private R$color() {
    }
}
