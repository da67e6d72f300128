/*
 * Handles the timeline API reply for HomeTimeLineFragment. A successful reply turns each result
 * into a FeedItem, inserts an advertisement after every third item and advances the page when the
 * page was full. A failure on the first page shows the fragment's error view, while a failure on a
 * later page shows a toast and re-enables load-more. Every path stops the loading indicators.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.Adapters.recycler.timeline.FeedItem;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.AdvertisementCache;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for retrieving timeline from api
 */
class TimeLineCallback implements Callback<OauthResponse<List<TimeLineResponse>>> {

    final HomeTimeLineFragment fragment;

    TimeLineCallback(HomeTimeLineFragment timeLineFragment) {
        fragment = timeLineFragment;
    }

    @Override
    public void onFailure(Call<OauthResponse<List<TimeLineResponse>>> call, Throwable t) {
        fragment.hideLoading();
        // A first-page failure replaces the list with the retry view; on later pages the items
        // already shown stay in place.
        if (fragment.page == 0) {
            fragment.showError();
        } else {
            String msg;
            if (!NetworkUtils.isNetworkConnected()) {
                msg = "عدم اتصال به اینترنت!،";
                msg += " از دوباره تلاش کنید.";
            } else {
                msg = "خطا در دریافت اطلاعات،";
                msg += " از دوباره تلاش کنید.";
            }
            // Lets the list ask for the same page again, since page was not advanced.
            fragment.adapter.setHasMore(true);
            ToastHelper.showToast(fragment.getActivity(), msg, 1);
        }
    }

    @Override
    public void onResponse(Call<OauthResponse<List<TimeLineResponse>>> call, Response<OauthResponse<List<TimeLineResponse>>> response) {
        // Success needs both HTTP 200 and a meta statusCode of 200; anything else is handled like
        // a network failure.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            // An empty first page shows the empty state; an empty later page adds nothing and
            // leaves load-more off.
            if (fragment.page == 0 && response.body().data.size() == 0) {
                fragment.showEmpty();
                fragment.hideLoading();
                return;
            }
            for (TimeLineResponse childResponse : response.body().data) {
                FeedItem item = new FeedItem(childResponse);
                fragment.adapter.addItem(item);
                // Example: with adCountdown at 3, items one and two bring it down to 1, and item
                // three gets an ad right after it and resets the count to 3. When the cache has no
                // ad, the slot is skipped but the count still resets.
                if (fragment.adCountdown == 1) {
                    AdvertisementModel model = AdvertisementCache.nextAd();
                    if (model != null) {
                        item = new FeedItem(model);
                        fragment.adapter.addItem(item);
                    }
                    fragment.adCountdown = 3;
                } else {
                    fragment.adCountdown--;
                }

            }
            // Only exactly 20 items, the requested limit, count as a full page; e.g. 7 items leave
            // page and load-more unchanged, which ends paging.
            if (response.body().data.size() == 20) {
                fragment.page++;
                //a full page was received, so more may be loaded
                fragment.adapter.setHasMore(true);
            }
        } else {
            // onFailure never reads its arguments, so passing nulls here is accepted.
            onFailure(null, null); //handled as a failure
        }
        fragment.hideLoading();
    }
}
