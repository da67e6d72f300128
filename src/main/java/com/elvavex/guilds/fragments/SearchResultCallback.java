/*
 * Feeds search results into FloatingActionMenuFragment's list, mixing in cached advertisements and
 * tracking the paging offset. Loading state and load-more are switched around each request and
 * reply.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.SearchResultHandler;

import java.util.List;

class SearchResultCallback implements SearchResultHandler {
    final FloatingActionMenuFragment fragment;

    SearchResultCallback(FloatingActionMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusCode(int code) {
        // A status code switches the list to loading and blocks load-more until results or a
        // message arrive.
        fragment.showLoading();
        fragment.adapter.setLoadMoreEnabled(false);
    }

    @Override
    public void onSearchResults(List<SearchItems> items,
                                int totalItems) {
        fragment.hideLoading();
        for (SearchItems item : items) {
            fragment.adapter.addItem(new ListItem(item));
            // counts down results and inserts an advertisement when it reaches 1
            if (fragment.pageSize == 1) {
                // A null ad leaves pageSize at 1, so the next result tries again.
                AdvertisementModel ad = AdvertisementCache.nextAd();
                if (ad != null) {
                    fragment.adapter.addItem(new ListItem(ad));
                    // After a reset to 3, results decrement it to 2 and then 1, and the third
                    // result is followed by an ad, giving one ad after every three results.
                    fragment.pageSize = 3;
                }
            } else fragment.pageSize -= 1;
        }
        // Only a full page of 20 advances the offset and allows another load. A shorter page ends
        // paging.
        if (items.size() == 20) {
            fragment.adapter.setLoadMoreEnabled(true);
            fragment.page += 20;
        }
    }

    @Override
    public void onMessage(String message, int code) {
        fragment.hideLoading();
        // Load more is re-enabled so the failed page can be requested again.
        fragment.adapter.setLoadMoreEnabled(true);
        String msg = "خطا در دریافت اطلاعات، از دوباره تلاش کنید.";
        if (!NetworkUtils.isNetworkConnected())
            msg = "عدم دسترسی به اینترنت!";
        // A page offset of 0 means nothing has loaded yet, so the retry view replaces the list.
        // Otherwise a toast keeps the existing items.
        if (fragment.page == 0)
            fragment.showRetry(msg);
        else ToastHelper.showToast(fragment.getActivity(), msg);
    }
}
