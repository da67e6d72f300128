/*
 * Carries SearchCache's save completion back to the search handler for an autoRequest search.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.SearchResponseMetaDataModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.search.cache.SearchListener;

import java.util.List;

import retrofit2.Response;

class SearchItemsCallback implements SearchListener {
    final Response response;
    final SearchCallback callback;

    SearchItemsCallback(SearchCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onSearchResults(List<SearchItems> list) {
        // Delivers the items from the held response body, not the list passed in, tagged with
        // source 1. The handler therefore gets the server's items once they are cached.
        this.callback.listener.onSearchResults(((SearchResponseMetaDataModel) this.response.body()).data.searchItems, 1);
    }
}
