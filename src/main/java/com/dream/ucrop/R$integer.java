package com.dream.ucrop;

/**
 * The field holds a resource ID, not the integer value itself.
 */
public final class R$integer {
    public static int ucrop_progress_loading_anim_time = 2131361885;

    private R$integer() {
    }
}
