// Stand-in for a directions library over Google's directions service: the listener of a route request.
package com.c.a;

import java.util.ArrayList;

public interface j {
    /** The request starts. */
    void a();

    /** No route could be made. */
    void a(f e);

    /** The routes found, and the index of the shortest. */
    void a(ArrayList<e> routes, int shortestRouteIndex);

    /** The request was cancelled. */
    void b();
}
