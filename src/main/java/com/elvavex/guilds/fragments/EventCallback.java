/*
 * Receives an event's details and shows them with the comment button; a network failure, an
 * unsuccessful status or an empty body shows a retry view that loads the event again.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.EventMetaDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class EventCallback implements Callback<EventMetaDataModel> {
    final InnerPageFragment fragment;

    EventCallback(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<EventMetaDataModel> call, Throwable t) {
        try {
            fragment.progressView.stop();
            fragment.retryView.show(R.string.warningIcon, "خطا در دریافت اطلاعات", "تلاش دوباره");
            fragment.retryView.setActionListener(new EventRetryListener(this));
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(Call<EventMetaDataModel> call, Response<EventMetaDataModel> response) {
        // Status and body are checked before showing, because an exception inside the try below is
        // caught and leads to no retry view.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, null);
            return;
        }
        try {
            fragment.showPlace(response.body().data);
            fragment.showFab();
            fragment.progressView.stop();
        } catch (Exception e) {
        }
    }
}
