package com.elvavex.guilds.Adapters.recycler.timeline;

/**
 * Callbacks the adapter fires to ask for the next page and to report row taps.
 */
public interface FeedListener {

    public void onLoadMore();

    public void onItemClick(int position, FeedItem item);
}
