package com.dream.ucrop;

/**
 * Layout IDs, consecutive from 2131493268; each field identifies a layout, not an inflated view.
 */
public final class R$layout {
    public static int ucrop_activity_multiple = 2131493268;
    public static int ucrop_activity_photobox = 2131493269;
    public static int ucrop_aspect_ratio = 2131493270;
    public static int ucrop_controls = 2131493271;
    public static int ucrop_fragment_photobox = 2131493272;
    public static int ucrop_gallery_adapter_item = 2131493273;
    public static int ucrop_layout_rotate_wheel = 2131493274;
    public static int ucrop_layout_scale_wheel = 2131493275;
    public static int ucrop_view = 2131493276;

    private R$layout() {
    }
}
