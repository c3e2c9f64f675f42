// Stand-in for the AMap 3D map SDK's Marker (the map SDK renders through native code): a pin drawn by the MapView stand-in.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {
    private final MapView view;
    private LatLng position;
    /** When set, the marker stays at this screen pixel while the camera moves. */
    private Point pixel;
    private float zIndex;
    private String title;
    private boolean infoWindowShown;
    private Animation animation;

    public Marker(MapView view, LatLng position) {
        this.view = view;
        this.position = position;
    }

    public LatLng getPosition() {
        return pixel != null ? view.getMap().getProjection().fromScreenLocation(pixel) : position;
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
        view.invalidate();
    }

    /** Where the marker is drawn now. */
    public Point getScreenPoint() {
        return pixel != null ? new Point(pixel) : view.getMap().getProjection().toScreenLocation(position);
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        if (infoWindowShown) view.showInfoWindow(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        view.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Plays the animation from the marker's place toward the animation's target and back (as the interpolator says). */
    public void startAnimation() {
        if (!(animation instanceof TranslateAnimation)) return;
        view.animateMarker(this, ((TranslateAnimation) animation).getTarget(), animation);
    }
}
