// Stand-in for the AMap 3D map SDK's MarkerOptions (the map SDK renders through native code).
package com.amap.api.maps.model;

public final class MarkerOptions {
}
