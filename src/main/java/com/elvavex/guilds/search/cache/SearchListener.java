/*
 * Receives cache results on the main thread; a finished save passes null.
 */
package com.elvavex.guilds.search.cache;

import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

public interface SearchListener {
    void onSearchResults(List<SearchItems> result);
};
