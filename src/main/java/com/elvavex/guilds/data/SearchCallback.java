/*
 * Turns the server's reply to a search request into calls on a SearchResultHandler. A reply counts
 * as a success only when both the HTTP code and meta.statusCode are 200. On success the items go
 * straight to the handler, unless the SearchBuilder's autoRequest flag is set; then they are first
 * saved to SearchCache and delivered by SearchItemsCallback once the save completes. Any failure
 * either runs SearchBuilder.searchLocal, when fallbackOnError is set, or reports a message to the
 * handler. Every result this class sends directly is tagged with source 1.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SearchResponseMetaDataModel;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.search.cache.SearchCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchCallback implements Callback<SearchResponseMetaDataModel> {
    final SearchResultHandler listener;
    /**
     * When true, every failure path runs the local search instead of reporting a message.
     */
    final boolean fallbackOnError;
    final SearchBuilder manager;

    SearchCallback(SearchBuilder manager, SearchResultHandler searchResultHandler, boolean fallbackOnError) {
        this.manager = manager;
        this.listener = searchResultHandler;
        this.fallbackOnError = fallbackOnError;
    }

    @Override
    public void onFailure(Call<SearchResponseMetaDataModel> call, Throwable th) {
        if (this.fallbackOnError) {
            SearchBuilder.searchLocal(this.manager, this.listener);
        } else if (NetworkUtils.isNetworkConnected()) {
            this.listener.onMessage("خطا در ارتباط با سرور.", 1);
        } else {
            this.listener.onMessage("خطا، ارتباط با اینترنت برقرار نیست.", 1);
        }
    }

    @Override
    public void onResponse(Call<SearchResponseMetaDataModel> call, Response<SearchResponseMetaDataModel> response) {
        // Success needs both the HTTP code and the body's meta.statusCode to be 200. A 200
        // response with a null meta is handled like an HTTP error.
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            if (this.manager.autoRequest) {
                SearchCache.getInstance().saveAll(response.body().data.searchItems, new SearchItemsCallback(this, response));
            } else {
                this.listener.onSearchResults(response.body().data.searchItems, 1);
            }
        } else if (response.code() != 200 || response.body() == null || response.body().meta == null) {
            if (this.fallbackOnError) {
                SearchBuilder.searchLocal(this.manager, this.listener);
            } else {
                // Reuses the failure path with null arguments, which onFailure never reads.
                onFailure(null, null);
            }
        } else if (this.fallbackOnError) {
            SearchBuilder.searchLocal(this.manager, this.listener);
        } else {
            this.listener.onMessage(ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message), 1);
        }
    }
}
