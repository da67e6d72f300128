// Stand-in for a directions library over Google's directions service: a route, as a line of points.
package com.c.a;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class e {
    private final List<LatLng> points;

    e(List<LatLng> points) {
        this.points = points;
    }

    /** The points of the route, from origin to destination. */
    public List<LatLng> a() {
        return points;
    }
}
