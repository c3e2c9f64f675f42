package com.dream.ucrop;

/**
 * One menu ID, read at runtime because the field is not final.
 */
public final class R$menu {
    public static int ucrop_menu_activity = 2131623936;

    private R$menu() {
    }
}
