/*
 * Runs the cache's current query on a worker thread in doInBackground and hands the resulting list
 * to the listener on the main thread in onPostExecute.
 */
package com.elvavex.guilds.search.cache;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

class QueryTask extends AsyncTask<Void, Integer, List<SearchItems>> {

    final SearchListener listener;
    final SearchCache cache;

    QueryTask(SearchCache cache, SearchListener listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    protected List<SearchItems> doInBackground(Void... params) {
        return cache.queryItems();
    }

    @Override
    protected void onPostExecute(List<SearchItems> items) {
        super.onPostExecute(items);

        // A null listener is allowed; the query still runs and its result is dropped.
        if (listener != null) {
            listener.onSearchResults(items);
        }
    }
}
