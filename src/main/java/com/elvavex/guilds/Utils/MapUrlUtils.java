package com.elvavex.guilds.Utils;

public class MapUrlUtils {

    /**
     * A static map image centred on the point, with a marker on it.
     */
    public static String buildStaticMapUrl(double latitude, double longitude) {
        // The same text serves as centre and marker, so the marker sits in the middle of the
        // 640x320 image.
        String point = latitude + "," + longitude;
        return "http://images.example/staticmap?center=" + point
                + "&zoom=15&size=640x320&markers=" + point;
    }
}
