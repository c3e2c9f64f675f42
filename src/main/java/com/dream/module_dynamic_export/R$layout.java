package com.dream.module_dynamic_export;

/**
 * Layout ids for the dynamic item views. Like the other id holders, these fields are not final and
 * must be read at run time.
 */
public final class R$layout {
    public static int dynamic_item_dynamic_view = 2131492940;
    public static int dynamic_item_photo_or_video_view = 2131492941;

    private R$layout() {
    }
}
