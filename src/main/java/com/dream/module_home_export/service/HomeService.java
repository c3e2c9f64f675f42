/*
 * ARouter-discoverable service exposing longitude, latitude and a settable location, all as
 * strings.
 */
package com.dream.module_home_export.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeService extends IProvider {
    String getLongitude();

    String getLatitude();

    String getLocation();

    void setLocation(String location);
}
