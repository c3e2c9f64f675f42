package com.dream.module_h5;

/**
 * iv_back here is 2131296913, while ivBack in module_home is 2131296770. Ids follow the name, not
 * the meaning, so the two are not interchangeable.
 */
public final class R$id {
    public static int container = 2131296524;
    public static int flWebViewContainer = 2131296679;
    public static int iv_back = 2131296913;
    public static int rlTitle = 2131297555;
    public static int tvTitle = 2131297966;

    private R$id() {
    }
}
