/*
 * Reacts to a province pick. It hides the city selector, then, for a real province, stores it and
 * asks the fragment for its cities.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;

import java.util.List;

class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

    final ProvinceListCallback parent;
    final List                 items;

    ProvinceSelectedListener(ProvinceListCallback parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View target, int index, long id) {
        // Hidden first, so the previous province's cities are not shown while the new list loads.
        parent.fragment.citySpinnerHolder.setVisibility(View.GONE);
        // Position 0 is the placeholder, and list item i sits at position i + 1. Choosing the
        // placeholder clears the province but leaves fragment.city and the city code unchanged.
        if (index > 0) {
            parent.fragment.province = (OfflineProvinceModel) items.get(index - 1);
            parent.fragment.getCities(parent.fragment.province.id);
        } else {
            parent.fragment.province = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
        //do nothing!
    }
}
