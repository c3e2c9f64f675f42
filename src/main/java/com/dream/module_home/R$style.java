package com.dream.module_home;

/**
 * The only style id this module exposes.
 */
public final class R$style {
    public static int dialog_activity_style = 2131952776;

    private R$style() {
    }
}
