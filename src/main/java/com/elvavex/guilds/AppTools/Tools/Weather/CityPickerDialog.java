/*
 * Choice dialog listing city names; picking one writes the chosen index and city back into the
 * owning weather fragment and reloads its weather.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;

import java.util.List;

class CityPickerDialog extends ChoiceDialog {
    final WeatherFragment fragment;

    CityPickerDialog(WeatherFragment fragment, Context context, String title, List<String> choicesList, int selectedItemIndex) {
        super(context, title, choicesList, selectedItemIndex);
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(String selectedItem, int selectedItemIndex, View v) {
        // The index lines up with fragment.cities because showCityPicker builds the name list from
        // that list in the same order.
        fragment.selectedCityIndex = selectedItemIndex;
        fragment.selectedCity = fragment.cities.get(selectedItemIndex);
        fragment.loadCurrentWeather();
    }
}
