/*
 * Callback for search rows: onItemClick fires on a tap, and onLoadMore fires when the last row is
 * bound with load-more on.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.view.View;

public interface SearchListener {
    void onItemClick(int position, View v);

    void onLoadMore();
}
