// Stand-in for a directions library over Google's directions service: a route, as a line of points
// and its length along them.
package com.c.a;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class e {
    private static final double EARTH_RADIUS_M = 6371000;
    private final List<LatLng> points;
    private final int distance;

    e(List<LatLng> points) {
        this.points = points;
        double metres = 0;
        for (int i = 1; i < points.size(); i++)
            metres += distanceBetween(points.get(i - 1), points.get(i));
        distance = (int) Math.round(metres);
    }

    /** The points of the route, from origin to destination. */
    public List<LatLng> a() {
        return points;
    }

    /** The length of the route in metres. */
    public int getDistanceValue() {
        return distance;
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distanceBetween(LatLng from, LatLng to) {
        double dLat = Math.toRadians(to.latitude - from.latitude), dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(to.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
