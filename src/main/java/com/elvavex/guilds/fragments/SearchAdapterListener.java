/*
 * Routes events from the mixed search results list back to the search fragment. Load-more requests
 * fetch the next page at offset pageIndex times 20, and clicks open either a result or an
 * advertisement.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemListener;

class SearchAdapterListener implements MixedItemListener
{
    final SearchFragment owner;

    SearchAdapterListener(SearchFragment owner) {
        this.owner = owner;
    }

    /**
     * when load more is called on an adapter, trigger a request
     */
    @Override
    public void onLoadMore() {
        owner.loadPage();
    }

    @Override
    public void onItemClick(ListItem listItem, int position) {
        // Type 2 marks a search result, which opens as an inner fragment; any other type is
        // treated as an ad and its URL is opened.
        if (listItem.type == 2) {
            FragmentNavigator.showInnerFragment(owner.getActivity(), listItem.searchItem, 0);
        } else {
            IntentHelper.openUrl(owner.getActivity(), listItem.advertisement.navigateUrl);
        }
    }
}
