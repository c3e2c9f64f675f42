package com.dream.ucrop;

/**
 * Drawable IDs, consecutive from 2131231714. The static fields are not final and can be
 * reassigned, so a copy cached early could miss a later change.
 */
public final class R$drawable {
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

    private R$drawable() {
    }
}
