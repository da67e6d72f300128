/*
 * Receives feature taps from a FilterView list through FilterListener; onFilterClick takes no
 * action on the position or feature it gets.
 */
package com.elvavex.guilds.UIs.Views;

import com.elvavex.guilds.Adapters.recycler.FilterListener;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FilterViewFeatureListener implements FilterListener {

    final FilterView filterView;

    FilterViewFeatureListener(FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onFilterClick(int pos, Feature feature) {

    }
}
