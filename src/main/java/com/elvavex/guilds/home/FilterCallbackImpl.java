/*
 * Applies the result of the filters screen to the shared SearchBuilder singleton, in this order:
 * feature value ids, city ids, then a category preset. It runs no search itself. It only sets the
 * fragment's needsRefresh flag, so HomeMapFragment.onResume reruns the search with the changed
 * request.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.features.ConfigData;
import com.elvavex.guilds.features.FeatureRegistry;
import com.elvavex.guilds.home.filter.FiltersResultListener;

import java.util.List;

class FilterCallbackImpl implements FiltersResultListener {

    HomeMapFragment fragment;

    FilterCallbackImpl(HomeMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFiltersApplied(List<List<Integer>> featuresValueIds, int cityId, int categoryType) {
        // A null list means no feature filter. Every secondary feature and each of its values is
        // unselected in the registry, and the builder's ids are emptied.
        if (featuresValueIds != null) {
            SearchBuilder.getInstance().clearFeatureValueIds().setFeatureValueIds(featuresValueIds);
        } else {
            for (Feature feature : FeatureRegistry.getSecondaryFeatures()){
                for (FeatureValue value : feature.featureValues) {
                    value.isSelected = false;
                }
                feature.isChecked = false;
            }
            SearchBuilder.getInstance().clearFeatureValueIds();
        }

        // A positive city id narrows the search to that one city; zero or a negative id adds every
        // id in ConfigData.allCityIds. Map bounds are cleared in both cases.
        if (cityId > 0) {
            SearchBuilder.getInstance().clearMapBounds().clearCityIds().addCityId(cityId);
        } else {
            SearchBuilder.getInstance().clearCityIds().clearMapBounds();
            for (int id : ConfigData.allCityIds) {
                SearchBuilder.getInstance().addCityId(id);
            }
        }

        // A negative categoryType leaves the categories as they are. 0 clears the categories and
        // subcategories, 1 to 5 each pick a preset, and any higher value changes nothing.
        if (categoryType >= 0) {
            switch (categoryType) {
                case 0:
                    SearchBuilder.getInstance().clearCategories().clearSubCategories();
                    break;
                case 1:
                    SearchBuilder.getInstance().setCategory8Filter();
                    break;
                case 2:
                    SearchBuilder.getInstance().setCategory10Filter();
                    break;
                case 3:
                    SearchBuilder.getInstance().setCategory8ServicesFilter();
                    break;
                case 4:
                    SearchBuilder.getInstance().setCategory9Filter();
                    break;
                case 5:
                    SearchBuilder.getInstance().setCategory12Filter();
                    break;
            }
        }

        fragment.needsRefresh = true;
    }
}
