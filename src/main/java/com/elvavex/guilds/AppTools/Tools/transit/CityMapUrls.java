/*
 * Fixed map image addresses. Each position is the city index that TransitMapFragment reads: 0
 * metro, 1 BRT, 2 Mashhad.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import java.util.ArrayList;

final class CityMapUrls extends ArrayList<String> {

    CityMapUrls(){
        add("http://travelguide.example/images/Metro.jpg");
        add("http://travelguide.example/images/BRT.jpg");
        add("http://travelguide.example/images/map-mashhad.jpg");
    }
}
