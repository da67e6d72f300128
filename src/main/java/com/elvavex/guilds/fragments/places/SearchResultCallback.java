/*
 * Applies search responses to a place list fragment's adapter, progress view and paging state.
 * Every handler first checks that the fragment still has an activity, so responses that arrive
 * after it detaches are dropped. A status code shows progress and blocks load-more. A message
 * re-enables load-more and shows a retry view. Results either append items with ads and advance
 * the page, or show an empty-state notice.
 */
package com.elvavex.guilds.fragments.places;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.lists.mixed.ListItem;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.SearchResultHandler;

import java.util.List;

class SearchResultCallback implements SearchResultHandler{

    final PlaceListFragment fragment;

    SearchResultCallback(PlaceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStatusCode(int code) {
        if (fragment.getActivity() != null) {
            fragment.showProgress();
            fragment.adapter.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void onMessage(String message, int code) {
        if (fragment.getActivity() != null) {
            fragment.adapter.setLoadMoreEnabled(true);

            // The error text depends on whether the device has a network connection when the
            // failure arrives.
            String errorString = NetworkUtils.isNetworkConnected() ? "خطا در دریافت اطلاعات" :
                    "عدم ارتباط با اینترنت";
            fragment.showRetry(errorString, "تلاش دوباره");
        }
    }

    @Override
    public void onSearchResults(List<SearchItems> items, int code) {

        if (fragment.getActivity() != null) {

            if (items != null && items.size() > 0) {
                for (SearchItems i : items) {
                    fragment.adapter.addItem(new ListItem(i));

                    // An advertisement is inserted after every third item when one is available
                    if (fragment.adsCountdown == 1) {
                        // With the countdown starting at 3, items one and two lower it to 1, and
                        // item three adds an ad and resets it to 3. If no ad is available, it
                        // stays at 1 and the next item tries again.
                        AdvertisementModel ad = AdvertisementCache.nextAd();
                        if (ad != null) {
                            fragment.adapter.addItem(new ListItem(ad));

                            fragment.adsCountdown = 3;
                        }
                    } else {
                        fragment.adsCountdown--;
                    }
                }

                // The page advances only when items arrived, so the next loadNextPage moves the
                // offset on by 20.
                fragment.pageIndex++;

                fragment.adapter.setLoadMoreEnabled(true);
            }
            else {

                // Code 1 and other codes get different wording; on the first page the retry view
                // is shown because the list has no results yet, while later pages only get a
                // toast.
                if (code == 1) {
                    if (fragment.pageIndex == 0) {
                        fragment.showRetry("هیچ موردی وجود ندارد.", "بررسی مجدد");
                    } else {
                        ToastHelper.showToast(fragment.getActivity(),
                                "مورد بیشتری وجود ندارد");
                    }

                } else {
                    if (fragment.pageIndex == 0) {
                        fragment.showRetry("هیچ مورد ذخیره شده ای وجود ندارد", "بررسی مجدد");
                    } else {
                        ToastHelper.showToast(fragment.getActivity(),
                                "مورد بیشتری ذخیره نشده است");
                    }
                }

            }

            fragment.hideProgress();
        }

    }
}
