package com.dream.module_h5;

/**
 * H5ActivityBinding.inflate inflates this layout, and its root must be a LinearLayout for bind to
 * succeed.
 */
public final class R$layout {
    public static int h5_activity = 2131492943;

    private R$layout() {
    }
}
