package com.dream.ucrop;

/**
 * String IDs; each field is an int handle, and the text must be looked up from it before display.
 */
public final class R$string {
    public static int ucrop_crop = 2131886871;
    public static int ucrop_error_input_data_is_absent = 2131886872;
    public static int ucrop_gif_tag = 2131886873;
    public static int ucrop_label_edit_photo = 2131886874;
    public static int ucrop_label_original = 2131886875;
    public static int ucrop_menu_crop = 2131886876;
    public static int ucrop_mutate_exception_hint = 2131886877;
    public static int ucrop_not_crop = 2131886878;
    public static int ucrop_rotate = 2131886879;
    public static int ucrop_scale = 2131886880;

    private R$string() {
    }
}
