/*
 * Handles the Retrofit reply to the traffic URL request. A reply is accepted only when the HTTP
 * code is 200, the body and its meta exist, meta.statusCode is also 200, and data.urls has a
 * non-empty first entry. That image is then loaded without caching through a BitmapCallback. Any
 * other reply goes to onFailure, which shows the fragment's error view.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import com.elvavex.guilds.Logics.Models.UrlsModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.image.ImageLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TrafficUrlsCallback implements Callback<OauthResponse<UrlsModel>> {
    final TehranTrafficFragment fragment;

    TrafficUrlsCallback(TehranTrafficFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<OauthResponse<UrlsModel>> call, Throwable t)
    {
        fragment.showError();
        fragment.progressView.stop();
    }

    @Override
    public void onResponse(Call<OauthResponse<UrlsModel>> call, Response<OauthResponse<UrlsModel>> response) {
        if(response.code()==200 && response.body()!=null && response.body().meta!=null && response.body().meta.statusCode==200)
        {
            if(response.body().data.urls!=null && response.body().data.urls.size()>0 && !response.body().data.urls.get(0).contentEquals(""))
            {
                // Only the first URL is used; any further entries are ignored.
                ImageLoader.create(fragment.getActivity())
                        .loadBitmapUncached(response.body().data.urls.get(0), new BitmapCallback(this));
            }
            else
            {
                // Called with null arguments, so onFailure must not read call or t.
                onFailure(null,null);
            }
        }
        else
        {
            onFailure(null,null);
        }

        // Runs on every path, including right after the image load is started, and after onFailure
        // has already stopped the spinner.
        fragment.progressView.stop();
    }
}
