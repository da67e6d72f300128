// Stand-in for Google Maps' Polyline (Google's map service): a line on a stand-in GoogleMap, which draws nothing.
package com.google.android.gms.maps.model;

public final class Polyline {
}
