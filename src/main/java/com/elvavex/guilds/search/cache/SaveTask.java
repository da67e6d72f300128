/*
 * Writes a batch of search items into the local cache on a worker thread, then tells the listener
 * it is done. Each item is looked up with exists and then either updated in place or inserted as a
 * new row.
 */
package com.elvavex.guilds.search.cache;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.search.SearchItems;

import java.util.List;

class SaveTask extends AsyncTask<Void, Integer, Void> {
    final SearchListener listener;
    final SearchCache cache;
    final List searchItems;

    SaveTask(SearchCache cache, List searchItems, SearchListener listener) {
        this.cache = cache;
        this.searchItems = searchItems;
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Each element is cast as it is read, so the list must hold only SearchItems.
        for (SearchItems item: (List<SearchItems>)searchItems) {
            // Only items whose type is exactly "Site" are cached; every other type is skipped.
            if (item.getType().contentEquals("Site")) {
                boolean exists = cache.exists(item);
                if (exists) {
                    cache.update(item);
                }
                else {
                    cache.insert(item);
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void params) {
        super.onPostExecute(params);
        if (listener != null) {
            // The callback carries null rather than the saved items, so it only marks completion.
            listener.onSearchResults(null);
        }
    }
}
