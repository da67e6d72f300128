/*
 * Shows how many suggested places are stored locally on the settings screen, formatted as Persian
 * digits, and makes the counter visible. A null or empty list changes nothing, so a count shown
 * earlier stays on screen.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.place.temp.TempPlaceEntry;
import com.elvavex.guilds.place.temp.TempPlacesCallback;

import java.util.List;

class PhotoCountUpdater implements TempPlacesCallback {

    final SettingFragment fragment;

    PhotoCountUpdater(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTempPlacesLoaded(List<TempPlaceEntry> places) {
        if (places != null && places.size() > 0) {
            fragment.suggestCountView.setText(StringUtils.intToPersianDigits(places.size()));
            fragment.suggestCountView.setVisibility(View.VISIBLE);
        }
    }
}
