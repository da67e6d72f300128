/*
 * Handles the result of the newspaper request started by NewspapersFragment. A valid reply fills
 * the fragment's pager with an ImagePagerAdapter over the returned URLs, adds a cube page
 * transform, reveals the right button when there is more than one page and sets the label to the
 * first page. Any other reply is passed to onFailure.
 */
package com.elvavex.guilds.AppTools.Tools.newspapers;

import android.view.View;

import com.elvavex.guilds.AppTools.Tools.exchange.pager.ImagePagerAdapter;
import com.elvavex.guilds.Utils.StringUtils;
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewspapersLoadCallback implements Callback<com.elvavex.guilds.Logics.OauthResponse<com.elvavex.guilds.Logics.Models.UrlsModel>> {

    final NewspapersFragment fragment;

    NewspapersLoadCallback(NewspapersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<com.elvavex.guilds.Logics.OauthResponse<com.elvavex.guilds.Logics.Models.UrlsModel>> call, Response<com.elvavex.guilds.Logics.OauthResponse<com.elvavex.guilds.Logics.Models.UrlsModel>> response) {
        // Accepts only HTTP 200 with a meta block whose statusCode is also 200 and a non-null
        // data.urls; for example HTTP 200 with meta.statusCode 401 takes the else branch.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200 && response.body().data != null && response.body().data.urls != null){
            fragment.adapter = new ImagePagerAdapter(fragment.getActivity(), response.body().data.urls);
            fragment.viewPager.setAdapter(fragment.adapter);
            fragment.viewPager.setPageTransformer(true, new CubeOutTransformer());
            // With a single page there is nothing to move to, so the right button stays hidden as
            // initViews left it.
            if (fragment.adapter.getCount() > 1)
                fragment.rightButton.setVisibility(View.VISIBLE);
            printOutViewPagerInfo();
        }
        else {
            onFailure(null, null);
        }
        // Runs on both branches, so the progress view gets stop() twice on an invalid response.
        fragment.progressView.stop();
    }

    @Override
    public void onFailure(Call<com.elvavex.guilds.Logics.OauthResponse<com.elvavex.guilds.Logics.Models.UrlsModel>> call, Throwable t) {
        fragment.progressView.stop();
    }

    private void printOutViewPagerInfo(){
        fragment.indexText.setText(StringUtils.toPersianDigits("1"+ " از "+ fragment.adapter.getCount()));
    }
}
