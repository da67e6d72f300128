/*
 * Routes interactions with FloatingActionMenuFragment's mixed list. A tapped item either opens its
 * search result, using the fragment's type, or opens its advertisement's URL through IntentHelper.
 * A load-more request asks the fragment for its next page.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemListener;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;

class ItemActionListener implements MixedItemListener {
    final FloatingActionMenuFragment fragment;

    ItemActionListener(FloatingActionMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ListItem item, int position) {
        // type 2 is a search result, anything else is an advertisement link
        if (item.type == 2)
            FragmentNavigator.openSearchItem(fragment.getActivity(),
                    item.searchItem, fragment.type);
        else IntentHelper.openUrl(fragment.getActivity(),
                item.advertisement.navigateUrl);
    }

    @Override
    public void onLoadMore() {
        // The same loadPage call also serves the retry view, through ButtonClickListener.
        fragment.loadPage();
    }
}
