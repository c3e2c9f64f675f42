// Stand-in for the AMap 3D map SDK's AMap controller (the map SDK renders through native code): camera, markers and listeners of a MapView stand-in.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    /** Where the map opens before anything moves the camera (Beijing, as the SDK does). */
    static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, 10f);
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    InfoWindowAdapter infoWindowAdapter;
    OnCameraChangeListener cameraChangeListener;
    OnMapLoadedListener mapLoadedListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    AMap(MapView view) {
        this.view = view;
        this.projection = new Projection(view);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves at once; the change listener hears onCameraChange now and onCameraChangeFinish when the view has settled. */
    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = update.zoom != null ? Math.max(3f, Math.min(20f, update.zoom)) : camera.zoom;
        setCamera(new CameraPosition(target, zoom), true);
    }

    void setCamera(CameraPosition position, boolean finish) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
        if (finish) view.whenLoaded(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
        });
    }

    /**
     * The options are ignored. The marker is placed at the current camera target, while the AMap
     * SDK places it at options.position with the icon and anchor the options give.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, camera.target);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The my-location layer calls activate() on the source when enabled, deactivate() when disabled. */
    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
        if (myLocationEnabled && source != null) source.activate(location -> view.invalidate());
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) locationSource.activate(location -> view.invalidate());
        else locationSource.deactivate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
        view.notifyLoadedIfReady();
    }
}
