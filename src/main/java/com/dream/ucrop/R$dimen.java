package com.dream.ucrop;

/**
 * Dimension IDs, consecutive from 2131166096 to 2131166117. Field names such as
 * ucrop_default_crop_frame_stoke_width are the keys callers use as written, so renaming one breaks
 * every reference to it.
 */
public final class R$dimen {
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
    private R$dimen() {
    }
}
