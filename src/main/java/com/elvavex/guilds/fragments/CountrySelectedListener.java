/*
 * Reacts to a country pick. It hides the province and city selectors, then, for a real country,
 * stores it on the fragment and asks the fragment for that country's provinces.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Logics.Models.OfflineCountryModel;

import java.util.List;

class CountrySelectedListener implements AdapterView.OnItemSelectedListener {

    final CountryListCallback parent;
    final List                items;

    CountrySelectedListener(CountryListCallback parent, List items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View target, int index, long id) {
        // Both holders are hidden first, so lists from the previous country do not show until the
        // province or city callbacks make them visible again.
        parent.fragment.provinceSpinnerHolder.setVisibility(View.GONE);
        parent.fragment.citySpinnerHolder.setVisibility(View.GONE);
        // Position 0 is the placeholder, and list item i sits at position i + 1. Choosing the
        // placeholder clears the country but leaves fragment.province and fragment.city as they
        // were.
        if (index > 0) {
            parent.fragment.country = (OfflineCountryModel) items.get(index - 1);
            parent.fragment.getProvinces(parent.fragment.country.id);

        } else {
            parent.fragment.country = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
        //do nothing!
    }
}
