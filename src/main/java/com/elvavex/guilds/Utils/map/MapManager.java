/*
 * Drives one GoogleMap for search results. The constructor configures the map and installs handler
 * objects that call back into this manager and on to an optional MapListener. addMarkers keeps
 * each item that has coordinates and requests its icon, and MarkerImageCallback adds the marker
 * once the icon loads or fails, so markers appear asynchronously and in no fixed order.
 * markerItems maps added markers to their items for the click and info-window handlers, while
 * items lists every accepted item whether or not its marker exists yet.
 */
package com.elvavex.guilds.Utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.view.LayoutInflater;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.Views.MapRefreshInAreaButton;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapManager {
    GoogleMap map;
    Context context;
    MapRefreshInAreaButton refreshButton;
    MapListener listener;
    LayoutInflater inflater;
    HashMap<Marker, SearchItems> markerItems;
    List<SearchItems> items;
    /**
     * Next index to give an item; starts at 1 and is reset by clearMarkers, so indices run 1, 2, 3
     * across all addMarkers calls since the last clear.
     */
    int indexCounter =  1;
    private static Bitmap defaultMarkerBitmap = null;
    /**
     * Decoded and scaled to marker size once, then shared by every marker whose icon fails to
     * load.
     */
    public static Bitmap getDefaultMarkerBitmap(){
        if(defaultMarkerBitmap == null){
            defaultMarkerBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(GuildsApp.getInstance().getResources(), R.drawable.default_marker), ImageLoader.getMarkerWidth(), ImageLoader.getMarkerHeight(), true);
        }
        return defaultMarkerBitmap;
    }

    public MapManager(Context context, GoogleMap map, MapRefreshInAreaButton button){
        this.context = context;
        this.map = map;
        this.refreshButton = button;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        // The map-click handler is set here; setupMap installs the rest and creates markerItems,
        // which the marker callbacks write to.
        map.setOnMapClickListener(new MapClickHandler(this));
        setupMap();
    }
    private void animateToBounds(LatLngBounds bounds){
        // Pads the bounds by 110 dp in pixels and animates over 1000 ms.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, DimensionUtils.dpToPx(110, context)), 1000, null);
    }
    public void setupMap(){
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMyLocationEnabled(true);
        Location location = SessionManager.getSavedLocation();
        if(location!=null)
            try {
                // With a saved location the camera flies there at zoom 15 over 1500 ms; without
                // one it stays where the map starts.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15), 1500, null);
            } catch (Exception ignore) {
            }

        markerItems = new HashMap<>();

        map.setOnCameraChangeListener(new CameraChangeHandler(this));
        refreshButton.setOnRefreshListener(new RefreshClickHandler(this));
        map.setOnMarkerClickListener(new MarkerClickHandler(this));
        map.setInfoWindowAdapter(new MarkerInfoAdapter(this));
        map.setOnInfoWindowClickListener(new InfoWindowClickHandler(this));
    }
    public void setListener(MapListener mapListener){
        listener = mapListener;
    }
    public void addMarkers(List<SearchItems> searchItemses, boolean setMapZoom){
        if(searchItemses.size()>0) {
            try {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for(int i=0;i<searchItemses.size();i++) {
                    SearchItems item = searchItemses.get(i);
                    // Both coordinates must be present before a marker is built for the item.
                    if (item.geoLocation != null && item.geoLocation.latitude != null && item.geoLocation.longitude != null) {
                        // Items join the list before their icon loads, so getItems can hold items
                        // whose marker is not yet on the map.
                        items.add(item);
                        LatLng latLng = new LatLng(item.geoLocation.getLatitude(), item.geoLocation.getLongitude());
                        MarkerOptions options = new MarkerOptions().position(latLng).title(item.title);

                        //record its index inside map
                        item.indexInMap = indexCounter;
                        indexCounter++;
                        // The marker itself is added later by MarkerImageCallback, with the scaled
                        // icon or the default one.
                        ImageLoader.create(context).loadBitmapWithCallback(item.markerIconPath, new MarkerImageCallback(this, options, item));

                        boundsBuilder.include(latLng);
                        if (setMapZoom) {
                            // With zoom on, each accepted item starts a new animation to the
                            // bounds built so far, so the last call covers every accepted item;
                            // three items give three calls, the third spanning all three points.
                            animateToBounds(boundsBuilder.build());
                        }
                    }
                }
            }catch (Exception ignore){}
        }
    }
    public GoogleMap getMap(){
        return map;
    }

    public void clearMarkers() {
        // Resets everything addMarkers builds; the item list is replaced, so a list taken earlier
        // from getItems keeps the old items.
        indexCounter = 1;
        map.clear();
        markerItems.clear();
        items = new ArrayList<>();
    }

    public List<SearchItems> getItems() {
        return items;
    }
    public void moveToCurrentLocation() {
        Location savedLocation = SessionManager.getSavedLocation();
        if(savedLocation!=null) {
            LatLng latLng = new LatLng(savedLocation.getLatitude(), savedLocation.getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 1500, null);
        }else{
            // Without a saved location a toast is shown instead of moving the camera.
            ToastHelper.showToast(context,"امکان پیدا کردن موقعیت جغرافیایی شما فعلا موجود نیست.");
        }
    }
}
