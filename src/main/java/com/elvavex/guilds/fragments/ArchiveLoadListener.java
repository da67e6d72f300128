/*
 * Fills the archive list from the result of fetchTempAsync, appending each stored entry to the
 * fragment's adapter in the order received.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.place.temp.TempPlaceEntry;
import com.elvavex.guilds.place.temp.TempPlacesCallback;

import java.util.List;

class ArchiveLoadListener implements TempPlacesCallback{
    final PlaceArchiveFragment fragment;

    ArchiveLoadListener(PlaceArchiveFragment fragment){
        this.fragment =fragment;
    }

    @Override
    public void onTempPlacesLoaded(List<TempPlaceEntry> data) {
        if (data != null) {
            for (TempPlaceEntry entry : data) {
                fragment.adapter.addPlace(entry);
            }
        } else {
            // A null result shows the no-data message and hides the retry button; an empty but
            // non-null list adds nothing and shows no message.
            fragment.retryView.show(R.string.warningIcon, "هیچ موردی برای نمایش وجود ندارد.", "");
            fragment.retryView.hideButton();
        }
    }
}
