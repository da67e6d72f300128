/*
 * Handles each hotel search reply for the fragment. A reply counts as a success only with HTTP
 * 200, non-null meta and data, and meta.statusCode 200; anything else goes through onFailure with
 * a null throwable. Items from a successful reply are appended to the adapter. Unless data.end is
 * set, the page number is then advanced and loading more is enabled again.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.result;

import com.elvavex.guilds.Logics.Models.HotelResponseModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class HotelSearchCallback implements Callback<OauthResponse<HotelResponseModel>> {

    final HotelResultFragment fragment;

    HotelSearchCallback(HotelResultFragment fragment){
        this.fragment = fragment;
    }



    @Override
    public void onFailure(Call<OauthResponse<HotelResponseModel>> call, Throwable t) {
        // Enables load-more again, so reaching the end of the list retries the same page, which
        // was not advanced.
        fragment.adapter.setLoadMore(true);
        fragment.hideLoadingState();

        String message = "خطا در دریافت اطلاعات, از دوباره تلاش کنید.";
        if(!NetworkUtils.isNetworkConnected())
            message = "عدم اتصال به اینترنت!";
        // A failed first page replaces the screen with a retry view. A failed later page keeps the
        // rows already shown and only shows a toast.
        if(fragment.request.page == 1)
            fragment.showError(message, true);
        else
            ToastHelper.showToast(fragment.getActivity(), message);
    }

    @Override
    public void onResponse(Call<OauthResponse<HotelResponseModel>> call, Response<OauthResponse<HotelResponseModel>> response) {
        if(response.code() == 200 && response.body().meta != null && response.body().data != null && response.body().meta.statusCode == 200){
            if(response.body().data.items.size() > 0) {
                for (HotelResponseModel.HotelItem item : response.body().data.items)
                    fragment.adapter.addItem(item);

                if (!response.body().data.end) {
                    fragment.request.page++;
                    fragment.adapter.setLoadMore(true);
                }
            } else
                fragment.showError("هیچ موری پیدا نشد.", false);
        } else
            onFailure(call, null);

        fragment.hideLoadingState();
    }
}
