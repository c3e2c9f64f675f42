// Stand-in for the AMap 3D map SDK's MyLocationStyle (the map SDK renders through native code).
package com.amap.api.maps.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
