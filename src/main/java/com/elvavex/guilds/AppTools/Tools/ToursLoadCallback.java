/*
 * Turns search events into UI updates on ToursFragment. A status code shows progress and blocks
 * load more. A message hides progress and reports the error, either in the retry view on the first
 * page or as a toast later. Results are appended with an advertisement after every third item when
 * the ad cache has one. A full page of 20 moves the page counter forward and enables load more
 * again.
 */
package com.elvavex.guilds.AppTools.Tools;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.SearchResultHandler;
import com.elvavex.guilds.lists.mixed.ListItem;

import java.util.List;

class ToursLoadCallback implements SearchResultHandler {
    final ToursFragment fragment;

    ToursLoadCallback(ToursFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusCode(int statusCode) {
        // Load more stays off until a message or a full page of results turns it back on, which
        // stops a second page request while one is loading.
        fragment.showLoading();
        fragment.adapter.setLoadMoreEnabled(false);
    }

    @Override
    public void onMessage(String message, int messageCode) {
        fragment.hideLoading();
        fragment.adapter.setLoadMoreEnabled(true);
        String msg = "خطا در دریافت اطلاعات، از دوباره تلاش کنید.";
        if (!NetworkUtils.isNetworkConnected()) {
            // The connectivity text replaces the generic one only when there is no network.
            msg = "خطا در ارتباط با اینترنت، از دوباره تلاش کنید.";
        }

        if (fragment.page == 0) {
            // On the first page there are no items yet, so the retry view with its button takes
            // their place. Later pages keep the loaded items and show only a toast.
            fragment.showError(msg, true);
        } else
            ToastHelper.showToast(fragment.getActivity(), msg);
    }


    @Override
    public void onSearchResults(List<SearchItems> searchItems, int searchResultsType) {

        for (SearchItems searchItem : searchItems) {
            fragment.adapter.addItem(new ListItem(searchItem));

            // With the countdown starting at 3, items 1 and 2 take it to 2 and then 1, and item 3
            // is followed by an ad and resets it to 3. If nextAd returns null, the countdown stays
            // at 1 and another ad is tried after the next item.
            if (fragment.adCountdown == 1) {
                AdvertisementModel ad = AdvertisementCache.nextAd();
                if (ad != null) {
                    fragment.adapter.addItem(new ListItem(ad));
                    fragment.adCountdown = 3;
                }
            } else {
                fragment.adCountdown--;
            }
        }

        fragment.hideLoading();
        // Exactly 20 items means a full page, so there may be more to load. Any shorter result
        // shows the end-of-list toast and leaves load more disabled.
        if (searchItems.size() == 20) {
            fragment.page++;
            fragment.adapter.setLoadMoreEnabled(true);
        } else {
            ToastHelper.showToast(fragment.getActivity(), "مورد بیشتری وجود ندارد.");
        }

        // An empty first page shows both the end-of-list toast and the retry view without its
        // button.
        if (searchItems.size() == 0) {
            if (fragment.page == 0)
                fragment.showError("در حال حاضر هیچ موردی برای نمایش وجود ندارد.", false);
        }
    }
}
