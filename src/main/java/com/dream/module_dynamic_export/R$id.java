package com.dream.module_dynamic_export;

/**
 * A name shared with another module carries the same value. For example, civAvatar is 2131296435
 * here and in com.dream.module_home.R$id, so either constant finds the same view.
 */
public final class R$id {
    public static int civAvatar = 2131296435;
    public static int consItemDynamic = 2131296481;
    public static int consTimeAndPraise = 2131296510;
    public static int etvContent = 2131296632;
    public static int flPhotoOrVideo = 2131296667;
    public static int ivLocation = 2131296824;
    public static int ivMoreOperate = 2131296832;
    public static int ivPraise = 2131296846;
    public static int ivRealOrGoddessTag = 2131296855;
    public static int ivSex = 2131296874;
    public static int ivShowPic = 2131296877;
    public static int ivVideo = 2131296896;
    public static int ivVipTag = 2131296900;
    public static int llLocation = 2131297002;
    public static int llPraise = 2131297024;
    public static int llSexAndAge = 2131297038;
    public static int rvPhotoOrVideo = 2131297582;
    public static int tvAge = 2131297760;
    public static int tvLocation = 2131297869;
    public static int tvNickName = 2131297897;
    public static int tvPraise = 2131297909;
    public static int tvStatus = 2131297955;
    public static int tvTime = 2131297962;
    public static int viewLine = 2131298091;

    private R$id() {
    }
}
