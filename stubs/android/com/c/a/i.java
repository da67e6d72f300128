// Stand-in for a directions library over Google's directions service (no registry serves it, and
// Google's service cannot be called): the request builder. Its task makes one route, a straight line
// through the waypoints with a few points between each pair, and reports to the listener on the main
// thread; a missing waypoint gives the listener an f.
package com.c.a;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class i {
    private static final int STEPS_PER_LEG = 10;
    private LatLng[] waypoints = new LatLng[0];
    private j listener;

    /** Driving is the only mode, and the route is the same for any. */
    public i a(c_2 travelMode) {
        return this;
    }

    public i a(LatLng... waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    public i a(j listener) {
        this.listener = listener;
        return this;
    }

    public AsyncTask<Void, Void, ArrayList<e>> a() {
        final LatLng[] points = waypoints.clone();
        final j routingListener = listener;
        return new AsyncTask<Void, Void, ArrayList<e>>() {
            @Override
            protected void onPreExecute() {
                if (routingListener != null)
                    routingListener.a();
            }

            @Override
            protected ArrayList<e> doInBackground(Void... params) {
                if (points.length < 2)
                    return null;
                List<LatLng> line = new ArrayList<>();
                line.add(points[0]);
                for (int leg = 1; leg < points.length; leg++) {
                    LatLng from = points[leg - 1], to = points[leg];
                    if (from == null || to == null)
                        return null;
                    for (int step = 1; step <= STEPS_PER_LEG; step++) {
                        double t = (double) step / STEPS_PER_LEG;
                        line.add(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                                from.longitude + (to.longitude - from.longitude) * t));
                    }
                }
                ArrayList<e> routes = new ArrayList<>();
                routes.add(new e(line));
                return routes;
            }

            @Override
            protected void onPostExecute(ArrayList<e> routes) {
                if (routingListener == null)
                    return;
                if (routes == null)
                    routingListener.a(new f("a waypoint is missing"));
                else
                    routingListener.a(routes, 0);
            }

            @Override
            protected void onCancelled() {
                if (routingListener != null)
                    routingListener.b();
            }
        };
    }
}
