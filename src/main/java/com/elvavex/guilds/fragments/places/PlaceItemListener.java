/*
 * Routes list events from the mixed-item adapter back to its place list fragment. A load-more
 * request fetches the next page, and a tap opens either the item's inner page or an
 * advertisement's link.
 */
package com.elvavex.guilds.fragments.places;

import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemListener;

class PlaceItemListener implements MixedItemListener {

    final PlaceListFragment fragment;

    PlaceItemListener(PlaceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.loadNextPage();
    }

    @Override
    public void onItemClick(ListItem item, int position) {
        // Items of type 2 open their search item in an inner fragment; every other type goes to
        // the advertisement branch and reads its navigate URL.
        if (item.type == 2) {
            FragmentNavigator.showInnerFragment(fragment.getActivity(), item.searchItem, 0);
        } else {
            IntentHelper.openUrl(fragment.getActivity(), item.advertisement.navigateUrl);
        }
    }
}
