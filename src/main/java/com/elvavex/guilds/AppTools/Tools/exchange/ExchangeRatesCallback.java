/*
 * Handles the reply that lists exchange image URLs. On success it builds an ImagePagerAdapter from
 * the URLs, installs it with a zoom-out slide transformer, and sets the first index text. On
 * failure it only stops the spinner.
 */
package com.elvavex.guilds.AppTools.Tools.exchange;

import android.view.View;

import com.elvavex.guilds.AppTools.Tools.exchange.pager.ImagePagerAdapter;
import com.elvavex.guilds.Logics.Models.UrlsModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ExchangeRatesCallback implements Callback<OauthResponse<UrlsModel>> {
    final ExchangeFragment fragment;

    ExchangeRatesCallback(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<OauthResponse<UrlsModel>> call, Throwable t) {
        fragment.progressView.stop();
    }

    @Override
    public void onResponse(Call<OauthResponse<UrlsModel>> call, Response<OauthResponse<UrlsModel>> response) {
        // Every link down to the URL list is checked, because the adapter's getCount reads
        // urls.size().
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200
                && response.body().data != null && response.body().data.urls != null) {

            fragment.adapter = new ImagePagerAdapter(fragment.getActivity(), response.body().data.urls);
            fragment.pager.setAdapter(fragment.adapter);
            fragment.pager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer());
            // Only a list of more than one image shows the right arrow. The left arrow stays
            // hidden on page 0.
            if (fragment.adapter.getCount() > 1) {
                fragment.rightButton.setVisibility(View.VISIBLE);
            }
            fragment.indexText.setText(StringUtils.toPersianDigits("1 از " + fragment.adapter.getCount()));
        } else {
            onFailure(null, null);
        }

        // This runs on both paths, so the spinner stops whatever the outcome.
        fragment.progressView.stop();
    }
}
