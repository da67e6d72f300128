/*
 * Retrofit callback for the request whose success marks the place shown by PlaceDetailViewHolder
 * as liked. Success needs HTTP 200, a non-null body, non-null meta and meta.statusCode 200. Other
 * HTTP-200 replies show the translated server message, grey the like button and show the returned
 * count. Non-200 codes and transport errors both end in onFailure.
 */
package com.elvavex.guilds.placedetail;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.LikeDislikeResponseModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DislikeResponseCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {

    final PlaceDetailViewHolder owner;

    DislikeResponseCallback(PlaceDetailViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {

        // Greys the like button and shows a fixed error toast. Neither argument is read, so both
        // may be null.
        owner.likeButton.setTextColor(owner.context.getResources().getColor(R.color.gray));
        ToastHelper.showToast(owner.context, "خطا در ثبت لایک، از دوباره تلاش کنید.");

    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            owner.place.setUserLikeThis(true);
        } else {
            if (response.code() == 200) {
                try {
                    // Any exception in this block, such as a null body, meta or data, is
                    // swallowed. The remaining toast, colour and count updates stop at the first
                    // one that fails.
                    ToastHelper.showToast(owner.context, "خطا، " + ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
                    owner.likeButton.setTextColor(owner.context.getResources().getColor(R.color.gray));
                    owner.likeCountView.setText(StringUtils.intToPersianDigits(response.body().data.likeCount));
                } catch (Exception e) {
                }
            } else {
                // Passes nulls because onFailure ignores its arguments. Non-200 codes therefore
                // get the same UI as a network error.
                onFailure(null, null);
            }
        }
    }
}
