package com.dream.module_dynamic_export;

/**
 * Drawable ids for the dynamic item views. The fields are not final, so they cannot serve as
 * switch case labels. Read them at run time.
 */
public final class R$drawable {
    public static int dynamic_ic_location_tag = 2131230894;
    public static int dynamic_ic_more_operate = 2131230895;
    public static int dynamic_ic_praise = 2131230897;
    public static int dynamic_ic_praise_select = 2131230898;

    /**
     * Private constructor, so the class holds ids only and cannot be instantiated from outside.
     */
    private R$drawable() {
    }
}
