/*
 * Passes the deals adapter's list events to DealsFragment: reaching the end loads the next page,
 * and a tap opens either a search item or an ad's link.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.lists.mixed.MixedItemListener;

class DealsItemListener implements MixedItemListener {
    final DealsFragment fragment;

    DealsItemListener(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadDeals();
    }

    @Override
    public void onItemClick(ListItem clickedItem, int pos) {
        // The adapter has no listener while the tap is handled, and this same listener is put back
        // afterwards.
        fragment.adapter.setListener(null);
        // Type 2 marks a search item; every other type is treated as an advertisement.
        if (clickedItem.type == 2) {
            //its a search item
            FragmentNavigator.showInnerFragment(fragment.getActivity(), clickedItem.searchItem, 0);
        } else {
            //its an ad
            IntentHelper.openUrl(fragment.getActivity(), clickedItem.advertisement.navigateUrl);
        }
        fragment.adapter.setListener(this);
    }
}
