/*
 * Retrofit callback for the request whose success clears the place's liked state. On HTTP 200 with
 * non-null data and meta and meta.statusCode 200, it sets userLikeThis to false and shows the
 * returned like count through StringUtils.intToPersianDigits. Other HTTP-200 replies toast the
 * translated server message and turn the like button red. Non-200 codes fall through to onFailure.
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

class LikeResponseCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {

    final PlaceDetailViewHolder owner;

    LikeResponseCallback(PlaceDetailViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {

        owner.likeButton.setTextColor(owner.context.getResources().getColor(R.color.red));
        ToastHelper.showToast(owner.context, "خطا در حذف لایک، از دوباره تلاش کنید.");

    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        if (response.code() == 200 && response.body().data != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            owner.place.setUserLikeThis(false);
            // The count update has its own try block, so a formatting or view error cannot block
            // the state change made just above.
            try {
                owner.likeCountView.setText(StringUtils.intToPersianDigits(response.body().data.likeCount));
            } catch (Exception e) {
            }
        } else {
            if (response.code() == 200) {
                try {
                    ToastHelper.showToast(owner.context, "خطا، " + ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
                    owner.likeButton.setTextColor(owner.context.getResources().getColor(R.color.red));
                } catch (Exception e) {
                }
            } else {
                // onFailure ignores both arguments, so nulls are passed. Non-200 codes get the
                // same red button and toast as a network error.
                onFailure(null, null);
            }
        }
    }
}
