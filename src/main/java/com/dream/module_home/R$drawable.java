package com.dream.module_home;

/**
 * Drawable ids for the home module, in name order with rising values. For example, home_ic_linear
 * is 2131230914 and home_ic_linear_select is 2131230915. The fields are not final, so compare
 * against them at run time.
 */
public final class R$drawable {
    public static int home_ic_career_tag = 2131230905;
    public static int home_ic_detail_back = 2131230906;
    public static int home_ic_detail_more_operate = 2131230907;
    public static int home_ic_filter = 2131230908;
    public static int home_ic_friend_scope_tag = 2131230909;
    public static int home_ic_gaode_info_window_triangle = 2131230910;
    public static int home_ic_gaode_pin = 2131230911;
    public static int home_ic_height_and_weight_tag = 2131230912;
    public static int home_ic_like = 2131230913;
    public static int home_ic_linear = 2131230914;
    public static int home_ic_linear_select = 2131230915;
    public static int home_ic_location_tag = 2131230916;
    public static int home_ic_manually_address = 2131230917;
    public static int home_ic_material_tag = 2131230918;
    public static int home_ic_personal_tag = 2131230919;
    public static int home_ic_photo_stag_tag = 2131230920;
    public static int home_ic_private = 2131230921;
    public static int home_ic_right_enter = 2131230922;
    public static int home_ic_search = 2131230923;
    public static int home_ic_search_tag = 2131230924;
    public static int home_ic_share = 2131230925;
    public static int home_ic_stag = 2131230926;
    public static int home_ic_stag_select = 2131230927;
    public static int home_ic_tab_select = 2131230928;
    public static int home_ic_uid_tag = 2131230929;
    public static int home_ic_user_detail_album_empty = 2131230930;
    public static int home_ic_user_detail_lock = 2131230931;
    public static int home_ic_wechat = 2131230932;
    public static int home_selector_follow_or_unfollow_bg = 2131230933;
    public static int home_selector_list_linear = 2131230934;
    public static int home_selector_list_stag = 2131230935;
    public static int home_shape_corners_3_solid_33e9c482 = 2131230936;
    public static int home_shape_online_bg = 2131230937;
    public static int home_shape_top_left_right_white_corners_17 = 2131230938;
    public static int home_shape_white_corners_34 = 2131230939;

    private R$drawable() {
    }
}
