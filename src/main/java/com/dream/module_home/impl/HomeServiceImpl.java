/*
 * Provides HomeService to other modules through ARouter under the /home/homeService path, backed
 * by the LocationCache singleton. setLocation writes a location string into the cache, and
 * getLocation reads it back. The latitude and longitude getters read LocationData from the same
 * cache and return a coordinate only when CoordinateFormatter.isValid accepts it.
 */
package com.dream.module_home.impl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dream.module_home_export.model.data.LocationData;
import com.dream.module_home_export.service.HomeService;

import unnamed.CoordinateFormatter;
import unnamed.LocationCache;
@Route(path = "/home/homeService")
public final class HomeServiceImpl implements HomeService {

    /**
     * Empty, so nothing has to be set up before the other methods are called.
     */
    @Override
    public void init(Context context) {

    }

    @Nullable
    @Override
    public String getLocation() {
        // Returns whatever string the cache holds, which is null if nothing has been stored.
        return LocationCache.INSTANCE.getCachedValue();
    }

    @Nullable
    @Override
    public String getLatitude() {
        // Stays null unless the cached data exists and its latitude passes isValid.
        String str = null;
        LocationData data = LocationCache.INSTANCE.getLocationData();
        // When there is no cached data, null is passed to isValid; the value is then read from the
        // cache a second time, after that check.
        if (CoordinateFormatter.INSTANCE.isValid(data == null ? null : data.getLatitude())) {
            LocationData locationData = LocationCache.INSTANCE.getLocationData();
            if (locationData != null) {
                str = locationData.getLatitude();
            }
        }
        return str;
    }

    /**
     * Like getLatitude, but for the longitude. It returns null when the value is absent or
     * rejected by isValid.
     */
    @Nullable
    @Override
    public String getLongitude() {
        String str = null;
        LocationData data = LocationCache.INSTANCE.getLocationData();
        if (CoordinateFormatter.INSTANCE.isValid(data == null ? null : data.getLongitude())) {
            LocationData locationData = LocationCache.INSTANCE.getLocationData();
            if (locationData != null) {
                str = locationData.getLongitude();
            }
        }
        return str;
    }

    @Override
    public void setLocation(@NonNull String content) {
        // A null content from Java callers fails here with an exception that names the parameter,
        // before the cache is touched.
        Intrinsics.checkNotNullParameter(content, "content");
        LocationCache.INSTANCE.setLocationValue(content);
    }
}
