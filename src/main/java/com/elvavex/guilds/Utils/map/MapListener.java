/*
 * Events MapManager's handlers send out: refresh, marker and info-window clicks, map taps.
 */
package com.elvavex.guilds.Utils.map;

import com.elvavex.guilds.Logics.Models.search.SearchItems;

public interface MapListener {
    void onRefreshRequested();
    void onItemInfoClicked(SearchItems item);
    void onMapClicked();
    void onItemMarkerClicked(SearchItems item);
}
