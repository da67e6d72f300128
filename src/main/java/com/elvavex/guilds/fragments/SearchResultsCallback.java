package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.SearchResultHandler;
import com.elvavex.guilds.lists.mixed.ListItem;

import java.util.List;

/**
 * Receives search responses and merges results with ads into the fragment's adapter.
 */
class SearchResultsCallback implements SearchResultHandler
{
    final SearchFragment owner;

    SearchResultsCallback(SearchFragment owner) {
        this.owner = owner;
    }

    /**
     * disable load more and show a progress
     */
    @Override
    public void onStatusCode(int statusCode) {
        // Load more is disabled while a request is in flight so paging does not send duplicate
        // requests.
        owner.resultsAdapter.setLoadMoreEnabled(false);
        owner.showProgress();
    }

    /**
     * re-enable load more, hide progress and show an error to user
     */
    @Override
    public void onMessage(String message, int statusCode) {
        owner.resultsAdapter.setLoadMoreEnabled(true);
        owner.hideProgress();
        // A first-page error replaces the list with the retry view; a later-page error only shows
        // a toast so loaded results stay visible.
        if (owner.pageIndex == 0) {
            owner.showError();
        } else {
            if (NetworkUtils.isNetworkConnected())
                ToastHelper.showToast(owner.getActivity(), "خطا در دریافت اطلاعات، از دوباره تلاش کنید.");
            else
                ToastHelper.showToast(owner.getActivity(), "خطا، عدم ارتباط با اینترنت.");
        }
    }

    /**
     * add search items to a list of views. also hide progress at the end.
     * also add ads between search results. items data are in data and advertisement models respectively
     * here search result items and ads are merged into a MixedItemAdapter to be displayed
     */

    @Override
    public void onSearchResults(List<SearchItems> searchItems, int statusCode) {
        if (searchItems != null && searchItems.size() > 0) {
            for (SearchItems item : searchItems) {
                owner.resultsAdapter.addItem(new ListItem(item));

                // An ad goes in after every third result. If no ad is cached the countdown stays
                // at 1, so the next result tries again.
                if (owner.adsCountdown == 1) {
                    AdvertisementModel ad = AdvertisementCache.nextAd();
                    if (ad != null)
                    {
                        owner.resultsAdapter.addItem(new ListItem(ad));
                        // adsCountdown is a field on the fragment and is not reset by startSearch,
                        // so ad spacing carries over between searches.
                        owner.adsCountdown = 3;
                    }
                } else
                    owner.adsCountdown--;
            }

            // A full page of 20 moves to the next page; a short page ends paging.
            if (searchItems.size() == 20) {
                owner.pageIndex++;
                owner.resultsAdapter.setLoadMoreEnabled(true);
            } else
                owner.resultsAdapter.setLoadMoreEnabled(false);
        } else if (owner.pageIndex == 0) {
            // An empty or null first page shows the no-results message; later pages keep the loaded
            // results.
            owner.retryView.show(R.string.searchIcon, "جستجو شما نتیجه ای در بر نداشت", "");
            owner.retryView.hideButton();
        }
        owner.hideProgress();
    }
}
