/*
 * Handles list events for ToursFragment. Load more asks the shared loader for the next page. An
 * item click opens either the item's inner page or an advertisement URL.
 */
package com.elvavex.guilds.AppTools.Tools;

import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemListener;

class ToursAdapterListener implements MixedItemListener {
    final ToursFragment fragment;

    ToursAdapterListener(ToursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The offset is page × 20, which matches the limit of 20 set in setupList. page only rises
        // after a full page, so after one full page the request starts at offset 20.
        fragment.dataLoader.setOffset(fragment.page * 20).search(SearchBuilder.SEARCH_BY_NETWORK, fragment.loadCallback);
    }

    @Override
    public void onItemClick(ListItem listItem, int clickCode) {

        // Type 2 is a search result. Every other item is treated as an advertisement and opens its
        // navigateUrl.
        if (listItem.type == 2) {
            FragmentNavigator.showInnerFragment(fragment.getActivity(), listItem.searchItem, 0);
        } else {
            IntentHelper.openUrl(fragment.getActivity(), listItem.advertisement.navigateUrl);
        }
    }
}
