package com.dream.ucrop;

/**
 * Animation IDs; not final, so each use reads the field at runtime.
 */
public final class R$anim {
    public static int ucrop_item_animation_fall_down = 2130772076;
    public static int ucrop_layout_animation_fall_down = 2130772077;
    public static int ucrop_loader_circle_path = 2130772078;
    public static int ucrop_loader_circle_scale = 2130772079;

    private R$anim() {
    }
}
