/*
 * Reacts to timeline list events. A load-more request fetches the next page through loadTimeLine,
 * and an item tap opens either the tapped entry's detail view or an advertisement's link.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.Adapters.recycler.timeline.FeedItem;
import com.elvavex.guilds.Adapters.recycler.timeline.FeedListener;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;

class TimeLineListener implements FeedListener {

    final HomeTimeLineFragment fragment;

    TimeLineListener(HomeTimeLineFragment homeTimeLineFragment) {
        fragment = homeTimeLineFragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadTimeLine();
    }

    @Override
    public void onItemClick(int position, FeedItem item) {
        // The adapter has no listener while the click is handled; the fragment's shared listener
        // is put back at the end.
        fragment.adapter.setListener(null);
        if (!item.isAd()) {
            // The detail fragment receives the tapped response's object id, type name, title and
            // text.
            SearchItems searchItems = new SearchItems();
            searchItems.id = item.getResponse().objectId;
            searchItems.type = item.getResponse().getObjectTypeName();
            searchItems.title = item.getResponse().objectTitle;
            searchItems.review = item.getResponse().text;
            FragmentNavigator.showInnerFragment(fragment.getActivity(), searchItems, 0);
        } else {
            IntentHelper.openUrl(fragment.getActivity(), item.getAdvertisement().navigateUrl);
        }
        fragment.adapter.setListener(fragment.listener);
    }
}
