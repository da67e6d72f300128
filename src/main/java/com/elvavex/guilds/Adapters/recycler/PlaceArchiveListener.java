/*
 * Receives archive row taps; delete tells a delete-button tap from a row tap.
 */
package com.elvavex.guilds.Adapters.recycler;

import com.elvavex.guilds.place.temp.TempPlaceEntry;

public interface PlaceArchiveListener {
    void onPlaceClicked(int index, TempPlaceEntry place, boolean delete);
}
