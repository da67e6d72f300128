/*
 * Receives search outcomes: resultSource is 1 for server replies and 2 when SearchResultsListener
 * forwards results.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

public interface SearchResultHandler {
    void onMessage(String str, int resultSource);

    void onSearchResults(List<SearchItems> list, int resultSource);

    void onStatusCode(int statusCode);
}
