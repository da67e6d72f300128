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

/**
 * Receives routing events: start, failure, success with routes, and cancel.
 */
class RouteDirectionsCallback implements com.c.a.j {
    final MapTraceRouteFragment fragment;
    final LatLng destination, origin;

    RouteDirectionsCallback(MapTraceRouteFragment f, LatLng s, LatLng e) {
        fragment = f;
        origin = s;
        destination = e;
    }

    @Override
    public void a() {
        try {
            if (fragment.progressDialog != null)
                fragment.progressDialog.show();
            // These bounds are never used; the camera is fitted to the route points in the success
            // method.
            LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
            latLngBuilder.include(origin);
            latLngBuilder.include(destination);
            // Start marker options
            MarkerOptions smo = new MarkerOptions();
            smo.position(origin);
            // Destination marker options, added once its icon is loaded
            MarkerOptions dmo = new MarkerOptions();
            dmo.position(destination);
            Bitmap b = BitmapFactory.decodeResource(GuildsApp.getInstance().getResources(), R.drawable.user_location_marker);
            // The user marker is scaled to the shared marker size so both markers match.
            b = Bitmap.createScaledBitmap(b, com.elvavex.guilds.Utils.image.ImageLoader.getMarkerWidth(), com.elvavex.guilds.Utils.image.ImageLoader.getMarkerHeight(), true);
            smo.icon(BitmapDescriptorFactory.fromBitmap(b));
            fragment.map.addMarker(smo);
            com.elvavex.guilds.Utils.image.ImageLoader.create(fragment.getActivity()).loadBitmapWithCallback(fragment.markerIconPath, new MarkerBitmapCallback(this, dmo));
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
    public void a(ArrayList<com.c.a.e> route, int total) {
        if (fragment.progressDialog != null)
            fragment.progressDialog.cancel();
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.color(ContextCompat.getColor(fragment.getActivity(), R.color.GuildsDarkThemeColor));
        lineOptions.width(10);
        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (LatLng pt : route.get(0).a()) {
            lineOptions.add(pt);
            latLngBuilder.include(pt);

        }

        fragment.map.addPolyline(lineOptions);

        LatLngBounds latLngBounds = latLngBuilder.build();
        // 50 px padding keeps the line's ends off the map edges.
        CameraUpdate track = CameraUpdateFactory.newLatLngBounds(latLngBounds, 50);
        fragment.map.animateCamera(track);
    }

    @Override
    public void b() {
        if (fragment.progressDialog != null)
            fragment.progressDialog.cancel();
    }
}
