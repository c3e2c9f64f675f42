package com.dream.module_dynamic;

/**
 * Drawable ids. The fields are not final, so callers read them at run time instead of inlining
 * them.
 */
public final class R$drawable {
    public static int dynamic_ic_filter = 2131230892;
    public static int dynamic_ic_img_tag = 2131230893;
    public static int dynamic_ic_msg = 2131230896;
    public static int dynamic_ic_publish_dynamic = 2131230899;

    private R$drawable() {
    }
}
