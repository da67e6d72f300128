// Stand-in for Google Maps' GoogleMap (Google's map renderer and service): keeps the markers,
// listeners and map settings, and a camera whose visible region is worked out in Web Mercator
// from the zoom and the view size. Nothing is drawn; the click*/changeMyLocation methods let a test
// play a user's taps and a location fix through the listeners the app set.
package com.google.android.gms.maps;

import android.location.Location;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMyLocationChangeListener myLocationChangeListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /** There is no device location here; changeMyLocation plays a fix. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    private void moveCamera(CameraUpdate update) {
        LatLng target = camera.target;
        double zoom = camera.zoom + update.zoomBy;
        if (update.target != null) {
            target = update.target;
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            double left = x(update.bounds.southwest.longitude), right = x(update.bounds.northeast.longitude);
            double top = y(update.bounds.northeast.latitude), bottom = y(update.bounds.southwest.latitude);
            target = new LatLng(latitude((top + bottom) / 2), longitude((left + right) / 2));
            double scale = Math.min(Math.max(1, width() - 2 * update.padding) / (right - left),
                    Math.max(1, height() - 2 * update.padding) / (bottom - top));
            // Rounded down to a float, so the view holds the whole box.
            zoom = Math.nextDown((float) (Math.log(scale / tileSize()) / Math.log(2)));
        }
        // Zoom is held to the fixed range 2 to 21 wherever the camera is; the library's limits
        // depend on the map type and the place.
        camera = new CameraPosition(target, (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        // Here the listener runs inside every move, before the call returns; the library calls it
        // later on the main thread, once for the final position of an animation.
        if (cameraChangeListener != null)
            cameraChangeListener.onCameraChange(camera);
    }

    /** Moves at once; there is no animation to wait for. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        // The callback finishes before this returns and durationMs is ignored, whereas the library
        // calls onFinish when the animation ends.
        if (callback != null)
            callback.onFinish();
    }

    public Projection getProjection() {
        double scale = tileSize() * Math.pow(2, camera.zoom);
        double cx = x(camera.target.longitude), cy = y(camera.target.latitude);
        double halfWidth = width() / 2.0 / scale, halfHeight = height() / 2.0 / scale;
        LatLng southwest = new LatLng(latitude(Math.min(1, cy + halfHeight)), longitude(Math.max(0, cx - halfWidth)));
        LatLng northeast = new LatLng(latitude(Math.max(0, cy - halfHeight)), longitude(Math.min(1, cx + halfWidth)));
        return new Projection(new VisibleRegion(new LatLngBounds(southwest, northeast)));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The options are ignored and the line is not kept, so clear and later calls never see it.
        return new Polyline();
    }

    public void clear() {
        markers.clear();
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    /** A tap on a marker: unless the listener consumes it, the camera centres on it and its info window opens. */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker))
            return;
        moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
        marker.showInfoWindow();
    }

    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null)
            infoWindowClickListener.onInfoWindowClick(marker);
    }

    public void changeMyLocation(Location location) {
        if (myLocationChangeListener != null)
            myLocationChangeListener.onMyLocationChange(location);
    }

    private int width() {
        // Before layout the display size is used, so bounds updates work on an unmeasured view;
        // the library refuses a newLatLngBounds update while the map has no size.
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** Size in pixels of the whole world at zoom 0. */
    private double tileSize() {
        return 256 * view.getResources().getDisplayMetrics().density;
    }

    // Web Mercator: the world as the unit square, x growing east and y growing south.
    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return 90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }
}
