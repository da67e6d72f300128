/*
 * Receives the result of an archive load; save completions call it with null.
 */
package com.elvavex.guilds.place.archive;

import com.elvavex.guilds.Logics.BasePlaceInterface;

public interface PlaceLoadCallback {
    void onPlaceLoaded(BasePlaceInterface place);
}
