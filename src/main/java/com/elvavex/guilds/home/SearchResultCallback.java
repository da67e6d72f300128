/*
 * Receives SearchBuilder results for HomeMapFragment. onStatusCode shows the loading view,
 * disables and grays the list button and clears the markers. onSearchResults and onMessage each
 * hide the loading view again.
 */
package com.elvavex.guilds.home;

import android.support.v4.content.ContextCompat;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.data.SearchResultHandler;

import java.util.List;

class SearchResultCallback implements SearchResultHandler {

    HomeMapFragment fragment;

    SearchResultCallback(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusCode(int status) {
        fragment.loadingView.show();
        try {
            // The list button stays inert until a non-empty result enables it again. Errors here,
            // such as having no activity for the colour lookup, are ignored.
            fragment.listViewButton.setOnClickListener(null);
            fragment.listViewButton.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.gray));
        } catch (Exception e) {
        }
        fragment.mapController.clearMarkers();
    }

    @Override
    public void onMessage(String msg, int status) {
        ToastHelper.showToast(fragment.getActivity(), msg);
        // After a message the loading view is hidden, because the search has ended.
        fragment.loadingView.hide();
    }

    @Override
    public void onSearchResults(List<SearchItems> items, int status) {
        // Only a non-empty list replaces the markers and re-enables the list button. For a null or
        // empty list, a toast is shown and the map is left as onStatusCode left it.
        if (items != null && items.size() > 0) {
            fragment.mapController.clearMarkers();
            fragment.mapController.addMarkers(items, true);

            try {
                fragment.listViewButton.setOnClickListener(fragment);
                fragment.listViewButton.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.white));
            } catch (Exception e) {

            }
        } else {
            ToastHelper.showToast(fragment.getActivity(), "هیچ موردی یافت نشد");
        }
        fragment.loadingView.hide();
    }
}
