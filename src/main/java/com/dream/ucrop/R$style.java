package com.dream.ucrop;

/**
 * Style IDs, consecutive from 2131952782; mixed-case names are kept as declared.
 */
public final class R$style {
    public static int ucrop_ImageViewWidgetIcon = 2131952782;
    public static int ucrop_TextViewCropAspectRatio = 2131952783;
    public static int ucrop_TextViewWidget = 2131952784;
    public static int ucrop_TextViewWidgetText = 2131952785;
    public static int ucrop_WrapperIconState = 2131952786;
    public static int ucrop_WrapperRotateButton = 2131952787;

    private R$style() {
    }
}
