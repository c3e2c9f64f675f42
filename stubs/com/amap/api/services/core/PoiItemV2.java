// Stand-in for the AMap search SDK's PoiItemV2 (its web service cannot be reached here).
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Business;

/**
 * Copies a PlaceServer place into fixed values: name as title, address as snippet, district as
 * adName.
 */
public class PoiItemV2 {
    private final String title, snippet, provinceName, cityName, adName;
    private final LatLonPoint latLonPoint;
    private final Business business;

    PoiItemV2(PlaceServer.Place place) {
        this.title = place.name;
        this.snippet = place.address;
        this.provinceName = place.province;
        this.cityName = place.city;
        this.adName = place.district;
        this.latLonPoint = new LatLonPoint(place.latitude, place.longitude);
        this.business = new Business(place.businessArea);
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public Business getBusiness() {
        return business;
    }
}
