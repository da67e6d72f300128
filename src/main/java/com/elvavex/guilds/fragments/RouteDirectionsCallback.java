/*
 * Implements the callbacks passed with the route request in drawRoute and draws on the fragment's
 * map. a() shows the progress dialog and places the origin marker at once, while the destination
 * marker waits for its icon in MarkerBitmapCallback. a(f) and b() only cancel the dialog. The
 * routes method draws the line and moves the camera to fit it.
 */
package com.elvavex.guilds.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.GuildsApp;

import java.util.ArrayList;

class RouteDirectionsCallback implements com.c.a.j {
    final MapTraceRouteFragment fragment;
    /**
     * Both points are fixed at construction: origin is the saved user location and destination is
     * the place.
     */
    final LatLng destination, origin;

    RouteDirectionsCallback(MapTraceRouteFragment fragment, LatLng origin, LatLng destination) {
        this.fragment = fragment;
        this.origin = origin;
        this.destination = destination;
    }

    @Override
    public void a() {
        // Any exception is discarded; a marker added before it stays on the map.
        try {
            if (fragment.progressDialog != null)
                fragment.progressDialog.show();
            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            latLngBuilder.include(origin);
            latLngBuilder.include(destination);
            // Start marker options
            MarkerOptions originMarker = new MarkerOptions();
            originMarker.position(origin);
            // Destination marker options, added once its icon is loaded
            MarkerOptions destinationMarker = new MarkerOptions();
            destinationMarker.position(destination);
            Bitmap userMarkerBitmap = BitmapFactory.decodeResource(GuildsApp.getInstance().getResources(), R.drawable.user_location_marker);
            // The origin icon is scaled to the marker width and height that ImageLoader reports.
            userMarkerBitmap = Bitmap.createScaledBitmap(userMarkerBitmap, com.elvavex.guilds.Utils.image.ImageLoader.getMarkerWidth(), com.elvavex.guilds.Utils.image.ImageLoader.getMarkerHeight(), true);
            originMarker.icon(BitmapDescriptorFactory.fromBitmap(userMarkerBitmap));
            fragment.map.addMarker(originMarker);
            // The destination marker appears only after the icon at markerIconPath loads.
            com.elvavex.guilds.Utils.image.ImageLoader.create(fragment.getActivity()).loadBitmapWithCallback(fragment.markerIconPath, new MarkerBitmapCallback(this, destinationMarker));
        } catch (Exception e) {

        }
    }

    @Override
    public void a(com.c.a.f e) {
        try {
            if (fragment.progressDialog != null)
                fragment.progressDialog.cancel();
        } catch (Exception ex) {

        }
    }

    @Override
    public void a(ArrayList<com.c.a.e> routes, int shortestRouteIndex) {
        if (fragment.progressDialog != null)
            fragment.progressDialog.cancel();
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.color(ContextCompat.getColor(fragment.getActivity(), R.color.GuildsDarkThemeColor));
        // Width 10 is in screen pixels.
        lineOptions.width(10);
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        // Each point of routes.get(0) also widens the bounds, so the camera fits the whole line,
        // not just the two end points.
        for (LatLng pt : routes.get(0).a()) {
            lineOptions.add(pt);
            latLngBuilder.include(pt);

        }

        fragment.map.addPolyline(lineOptions);

        // build() needs at least one included point and throws IllegalStateException otherwise; 50
        // is the padding in pixels around the bounds.
        LatLngBounds latLngBounds = latLngBuilder.build();
        CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, 50);
        fragment.map.animateCamera(track);
    }

    @Override
    public void b() {
        if (fragment.progressDialog != null)
            fragment.progressDialog.cancel();
    }
}
