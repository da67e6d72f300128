package com.elvavex.guilds.home.filter;

import java.util.List;

//Implemented by classes interested in listening for applied filters
public interface FiltersResultListener {
    //Implement to receive selected tag ids, city id and sort index
    void onFiltersApplied(List<List<Integer>> tagIds, int cityId, int sortIndex);
}
