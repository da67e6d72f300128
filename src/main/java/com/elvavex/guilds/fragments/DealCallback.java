/*
 * Receives a deal's details and shows them with the comment button; on any failure it shows a
 * retry view wired to load the deal again.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.search.DealMetaDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DealCallback implements Callback<DealMetaDataModel> {
    final InnerPageFragment fragment;

    DealCallback(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<DealMetaDataModel> call, Throwable t) {
        try {
            fragment.progressView.stop();
            fragment.retryView.show(R.string.warningIcon, "خطا در دریافت اطلاعات", "تلاش دوباره");
            fragment.retryView.setActionListener(new DealRetryListener(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(Call<DealMetaDataModel> call, Response<DealMetaDataModel> response) {
        try {
            fragment.showPlace(response.body().data);
            fragment.showFab();
            fragment.progressView.stop();
        } catch (Exception e) {
            // Any exception while showing, such as from a null body, leads to the same retry view
            // as a network failure.
            onFailure(call, e);
        }
    }
}
