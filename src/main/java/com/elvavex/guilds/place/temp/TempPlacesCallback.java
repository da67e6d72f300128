/*
 * Receives the fetched drafts; insert and delete completions call it with null.
 */
package com.elvavex.guilds.place.temp;

import java.util.List;

public interface TempPlacesCallback {
    void onTempPlacesLoaded(List<TempPlaceEntry> tempPlaceEntryList);
}
