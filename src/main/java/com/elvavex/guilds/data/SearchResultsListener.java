/*
 * Adapts a SearchListener callback to a SearchResultHandler by forwarding the list tagged with
 * result source 2. It keeps the SearchBuilder reference but never reads it.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.search.cache.SearchListener;

import java.util.List;

class SearchResultsListener implements SearchListener {
    final SearchResultHandler listener;
    final SearchBuilder manager;

    SearchResultsListener(SearchBuilder searchBuilder, SearchResultHandler searchResultHandler) {
        this.manager = searchBuilder;
        this.listener = searchResultHandler;
    }

    @Override
    public void onSearchResults(List<SearchItems> list) {
        // With a null handler, the results are dropped silently.
        if (this.listener != null) {
            this.listener.onSearchResults(list, 2);
        }
    }
}
