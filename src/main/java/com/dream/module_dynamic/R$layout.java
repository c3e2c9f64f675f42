package com.dream.module_dynamic;

/**
 * Layout ids. Each one is inflated by the inflate(LayoutInflater, ViewGroup, boolean) of its
 * matching binding class.
 */
public final class R$layout {
    public static int dynamic_activity_detail_dynamic = 2131492934;
    public static int dynamic_activity_dynamic_publish = 2131492935;
    public static int dynamic_filter_dialog = 2131492936;
    public static int dynamic_fragment = 2131492937;
    public static int dynamic_fragment_tab = 2131492938;
    public static int dynamic_item_dynamic_stag_view = 2131492939;
    public static int dynamic_item_praise_view = 2131492942;

    private R$layout() {
    }
}
