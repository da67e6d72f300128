/*
 * Handles one page of photos for GalleryFragment, where firstPage is the offset that was
 * requested. A good reply appends the photos, advances loadedCount and stops the progress
 * indicators. A bad HTTP code or meta status goes through onFailure, which treats the first load
 * and later pages differently.
 */
package com.elvavex.guilds.fragments;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.PhotoMetaDataModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhotoListCallback implements Callback<PhotoMetaDataModel> {
    final GalleryFragment fragment;
    /**
     * Zero marks the initial load.
     */
    final int firstPage;

    PhotoListCallback(GalleryFragment fragment, int firstPage) {
        this.fragment = fragment;
        this.firstPage = firstPage;
    }

    @Override
    public void onFailure(Call<PhotoMetaDataModel> call, Throwable t) {
        // Both indicators are stopped because the caller started only one, depending on the
        // offset.
        fragment.linearProgress.stop();
        fragment.circularProgress.stop();
        // A failed first load shows the retry view because there is no grid to keep. Later pages
        // show a toast and turn load more back on so the page can be asked for again.
        if (firstPage == 0) {
            String msg = "خطا در ارتباط با سرور";
            if (!NetworkUtils.isNetworkConnected())
                msg = "عدم ارتباط با اینترنت";
            // The message depends on NetworkUtils.isNetworkConnected(), separating a lost
            // connection from a server error.
            fragment.retryView.show(R.string.warningIcon, msg, "تلاش دوباره");
            fragment.retryView.setActionListener(new BackClickListener(this));
        } else {
            ToastHelper.showToast(fragment.getActivity(),
                    "خطا در دریافت اطلاعات، از دوباره تلاش کنید.");
            fragment.adapter.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void onResponse(Call<PhotoMetaDataModel> call,
                           Response<PhotoMetaDataModel> response) {
        // Failure needs both an HTTP code other than 200 and a missing or non-200 meta status to
        // be absent; either problem routes to onFailure with a Throwable carrying the code.
        if (response.code() == 200 && response.body().meta != null
                && response.body().meta.statusCode == 200) {
            // An empty first page shows the no-image message, and an empty later page just tells
            // the user nothing new arrived.
            if (response.body().data.size() == 0)
                if (firstPage == 0) {
                    ToastHelper.showToast(fragment.getActivity(),
                            "تصویری وجود ندارد.");
                    fragment.rootView.findViewById(R.id.galleryNoImageMessage).setVisibility(View.VISIBLE);
                    fragment.canLoadMore = true;
                } else {
                    ToastHelper.showToast(fragment.getActivity(),
                            "تصویر جدیدی وجود ندارد.");
                    fragment.canLoadMore = false;
                }
            fragment.adapter.addPhotos(response.body().data);
            // For example, 13 photos after an offset of 40 leave loadedCount at 53.
            fragment.loadedCount += response.body().data.size();
            fragment.linearProgress.stop();
            fragment.circularProgress.stop();
            // Only a full page of 20 re-enables loading more, so a short or empty page ends
            // paging.
            if (response.body().data.size() == 20)
                fragment.adapter.setLoadMoreEnabled(true);
        } else onFailure(null,
                new Throwable("bad response code: " + response.code()));
    }
}
