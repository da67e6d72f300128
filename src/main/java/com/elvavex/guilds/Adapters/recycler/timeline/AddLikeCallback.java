/*
 * Callback that TimelineAdapter.addLike hands to ApiManager.addLike for like and dislike requests.
 * It keeps a reference to the adapter that started the request; the recolored buttons and changed
 * flags are already set before the call is made.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import com.elvavex.guilds.Logics.Models.LikeDislikeResponseModel;
import com.elvavex.guilds.Logics.OauthResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AddLikeCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {

    final TimelineAdapter adapter;

    AddLikeCallback(TimelineAdapter adapter){

        this.adapter=adapter;
    }

    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
    }
}
