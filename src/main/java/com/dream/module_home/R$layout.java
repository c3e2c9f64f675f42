package com.dream.module_home;

/**
 * Layout ids in name order, each one higher than the last: home_activity_detail_user is 2131492944
 * and home_item_user_view is 2131492962. h5_activity in module_h5 takes 2131492943, just below
 * this range.
 */
public final class R$layout {
    public static int home_activity_detail_user = 2131492944;
    public static int home_activity_search = 2131492945;
    public static int home_activity_spot_pick_map_gaode = 2131492946;
    public static int home_filter_dialog = 2131492947;
    public static int home_fragment_home = 2131492948;
    public static int home_fragment_tab = 2131492949;
    public static int home_fragment_user_detail_about_ta = 2131492950;
    public static int home_fragment_user_detail_dynamic = 2131492951;
    public static int home_gaode_info_window_view = 2131492952;
    public static int home_item_detail_album_view = 2131492953;
    public static int home_item_img_view = 2131492954;
    public static int home_item_location_view = 2131492955;
    public static int home_item_user_detail_about_and_dynamic = 2131492956;
    public static int home_item_user_detail_head_and_base_info_and_album = 2131492957;
    public static int home_item_user_detail_head_pic = 2131492958;
    public static int home_item_user_dynamic_empty_view = 2131492959;
    public static int home_item_user_dynamic_footer_view = 2131492960;
    public static int home_item_user_stag_view = 2131492961;
    public static int home_item_user_view = 2131492962;

    private R$layout() {
    }
}
