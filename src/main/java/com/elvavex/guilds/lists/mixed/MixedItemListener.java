/*
 * Receives mixed-list row taps and requests for more rows.
 */
package com.elvavex.guilds.lists.mixed;

public interface MixedItemListener {
    void onLoadMore();
    void onItemClick(ListItem item, int position);
}
