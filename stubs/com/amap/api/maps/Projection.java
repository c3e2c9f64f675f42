// Stand-in for the AMap 3D map SDK's Projection (the map SDK renders through native code): Web Mercator between degrees and the view's pixels.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Converts between degrees and pixels with flat Web Mercator around the camera target, so map
 * rotation and tilt are ignored, unlike the AMap SDK's projection.
 */
public final class Projection {
    private static final double TILE = 256.0;
    private final MapView view;

    Projection(MapView view) {
        this.view = view;
    }

    private double scale() {
        CameraPosition camera = view.getMap().getCameraPosition();
        return TILE * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
    }

    private static double worldX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng center = view.getMap().getCameraPosition().target;
        double s = scale();
        double x = (worldX(latLng.longitude) - worldX(center.longitude)) * s + view.getWidth() / 2.0;
        double y = (worldY(latLng.latitude) - worldY(center.latitude)) * s + view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng center = view.getMap().getCameraPosition().target;
        double s = scale();
        double wx = worldX(center.longitude) + (point.x - view.getWidth() / 2.0) / s;
        double wy = worldY(center.latitude) + (point.y - view.getHeight() / 2.0) / s;
        double lng = wx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }
}
