// Stand-in for the AMap 3D map SDK's MapView (its renderer is native code): a plain view that draws a grid, the markers and the info window, and pans on drag.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.Animation;

/**
 * Draws a flat grid, where the SDK renders map tiles, and a red pin for each marker. It reports
 * the map loaded only once onCreate has run, the view has a non-zero width and all three privacy
 * flags in MapsInitializer are set. At that point it posts the map-loaded listener and the
 * camera-finish callbacks that were queued before loading.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint grid = new Paint();
    private final Paint pin = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created, loaded;
    private final java.util.List<Runnable> afterLoad = new java.util.ArrayList<>();
    private View infoWindow;
    private Marker infoMarker;
    private float lastX, lastY;
    private Marker animating;
    private Point animationOffset;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#DDE6D5"));
        grid.setColor(Color.parseColor("#C3CDBA"));
        grid.setStrokeWidth(2f);
        pin.setColor(Color.parseColor("#F32823"));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        notifyLoadedIfReady();
    }

    /**
     * Empty in this stub, as are onPause and onSaveInstanceState. In the AMap SDK these calls
     * drive the map renderer and save the map's state.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        created = false;
        map.markers.clear();
    }

    /** The map is "loaded" once it was created, with privacy consent, and laid out. */
    void notifyLoadedIfReady() {
        if (loaded || !created || getWidth() == 0 || !MapsInitializer.consented()) return;
        loaded = true;
        post(() -> {
            if (map.mapLoadedListener != null) map.mapLoadedListener.onMapLoaded();
            List<Runnable> waiting = new java.util.ArrayList<>(afterLoad);
            afterLoad.clear();
            for (Runnable r : waiting) r.run();
        });
    }

    /** Camera events reach the app once the map has loaded (the renderer starts then); later ones after a layout pass. */
    void whenLoaded(Runnable r) {
        if (loaded) post(r);
        else afterLoad.add(r);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        notifyLoadedIfReady();
        placeInfoWindow();
    }

    public void showInfoWindow(Marker marker) {
        if (map.infoWindowAdapter == null) return;
        View window = map.infoWindowAdapter.getInfoWindow(marker);
        if (window == null) window = map.infoWindowAdapter.getInfoContents(marker);
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = window;
        infoMarker = marker;
        if (window != null) {
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            placeInfoWindow();
        }
    }

    private void placeInfoWindow() {
        if (infoWindow == null || infoMarker == null) return;
        Point p = markerPoint(infoMarker);
        infoWindow.setTranslationX(p.x - infoWindow.getMeasuredWidth() / 2f);
        infoWindow.setTranslationY(p.y - pinHeight() - infoWindow.getMeasuredHeight());
    }

    private float pinHeight() {
        return 28 * getResources().getDisplayMetrics().density;
    }

    private Point markerPoint(Marker marker) {
        Point p = marker.getScreenPoint();
        if (marker == animating && animationOffset != null) p.offset(animationOffset.x, animationOffset.y);
        return p;
    }

    /** Runs a marker animation on the view's clock: the marker is drawn displaced by fraction(t) of the way to target. */
    public void animateMarker(Marker marker, LatLng target, Animation animation) {
        Point from = marker.getScreenPoint();
        Point to = map.getProjection().toScreenLocation(target);
        long start = System.currentTimeMillis();
        animating = marker;
        Runnable step = new Runnable() {
            @Override
            public void run() {
                float t = Math.min(1f, (System.currentTimeMillis() - start) / (float) Math.max(1, animation.getDuration()));
                float f = animation.fraction(t);
                animationOffset = new Point(Math.round((to.x - from.x) * f), Math.round((to.y - from.y) * f));
                invalidate();
                placeInfoWindow();
                if (t < 1f) {
                    postOnAnimation(this);
                } else {
                    animating = null;
                    animationOffset = null;
                    invalidate();
                    placeInfoWindow();
                }
            }
        };
        postOnAnimation(step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 64 * getResources().getDisplayMetrics().density;
        Point origin = map.getProjection().toScreenLocation(new LatLng(0, 0));
        float ox = ((origin.x % step) + step) % step, oy = ((origin.y % step) + step) % step;
        for (float x = ox; x < getWidth(); x += step) canvas.drawLine(x, 0, x, getHeight(), grid);
        for (float y = oy; y < getHeight(); y += step) canvas.drawLine(0, y, getWidth(), y, grid);
        float r = 8 * getResources().getDisplayMetrics().density;
        // Each marker is drawn as the same red pin, whatever icon, anchor or rotation its options
        // asked for, unlike the SDK.
        for (Marker marker : map.markers) {
            Point p = markerPoint(marker);
            canvas.drawCircle(p.x, p.y - pinHeight() + r, r, pin);
            canvas.drawLine(p.x, p.y - pinHeight() + r, p.x, p.y, pin);
        }
    }

    /** Dragging pans the map; lifting the finger ends the camera change. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                Projection projection = map.getProjection();
                Point center = new Point(getWidth() / 2 - Math.round(event.getX() - lastX), getHeight() / 2 - Math.round(event.getY() - lastY));
                lastX = event.getX();
                lastY = event.getY();
                CameraPosition camera = map.getCameraPosition();
                map.setCamera(new CameraPosition(projection.fromScreenLocation(center), camera.zoom),
                        event.getActionMasked() == MotionEvent.ACTION_UP);
                placeInfoWindow();
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
