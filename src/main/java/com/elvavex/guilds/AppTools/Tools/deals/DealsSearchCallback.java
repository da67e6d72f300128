/*
 * Handles the deals search reply for DealsFragment by appending deals and ads to its adapter and
 * moving its offset forward. Any of three cases goes through onFailure: an HTTP code other than
 * 200, missing meta, or a meta status other than 200.
 */
package com.elvavex.guilds.AppTools.Tools.deals;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.SearchResponseMetaDataModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.lists.mixed.ListItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DealsSearchCallback implements Callback<SearchResponseMetaDataModel> {
    final DealsFragment fragment;

    DealsSearchCallback(DealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<SearchResponseMetaDataModel> call, Throwable t) {
        fragment.hideLoading();
        // The first page has nothing on screen yet, so the retry view is shown. Later pages only
        // get a toast, and the loaded items stay visible.
        if (fragment.offset == 0) {
            fragment.showError(false);

        } else {
            String error = "خطا در دریافت اطلاعات, از دوباره تلاش کنید.";
            if (!NetworkUtils.isNetworkConnected()) {
                error = "عدم اتصال به اینترنت!";
            }

            ToastHelper.showToast(fragment.getActivity(), error);
        }
    }

    @Override
    public void onResponse(Call<SearchResponseMetaDataModel> call, Response<SearchResponseMetaDataModel> response) {
        if (response.code() == 200 && response.body().meta != null
                && response.body().meta.statusCode == 200) {

            // An empty first page shows the error view without a button. The loop below then adds
            // nothing.
            if (fragment.offset == 0 && response.body().data.searchItems.size() == 0) {
                fragment.showError(true);

            }

            for (SearchItems item : response.body().data.searchItems) {
                fragment.adapter.addItem(new ListItem(item));
                // The countdown starts at 3. Deals 1 and 2 lower it to 2 and then 1, and after
                // deal 3 an ad is inserted and the count goes back to 3. If the cache returns no
                // ad, the count stays at 1 and the next deal tries again.
                if (fragment.adsCountdown == 1) {
                    AdvertisementModel model = AdvertisementCache.nextAd();
                    if (model != null) {
                        fragment.adapter.addItem(new ListItem(model));
                        fragment.adsCountdown = 3;
                    }
                } else {
                    fragment.adsCountdown -= 1;
                }
            }


            // An empty later page leaves load-more off, which ends paging. A full page of 20 at
            // offset 20 makes the next request start at 40.
            if (response.body().data.searchItems.size() > 0) {
                fragment.adapter.setLoadMoreEnabled(true);
                fragment.offset = response.body().data.searchItems.size() + fragment.offset;
            }

            fragment.hideLoading();
        } else {
            onFailure(null, null);
        }

    }
}
