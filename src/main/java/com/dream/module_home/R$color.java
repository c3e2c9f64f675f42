package com.dream.module_home;

/**
 * Colour ids. The field value is a resource id, not the colour named in the suffix.
 */
public final class R$color {
    public static int home_color_0CFF50 = 2131099809;
    public static int home_color_282829 = 2131099810;
    public static int home_color_33E9C482 = 2131099811;

    private R$color() {
    }
}
