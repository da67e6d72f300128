/*
 * Handles the answer to removing a like from a top-level comment, mirroring CommentLikeCallback.
 * The button has already been turned gray. A 200 reply only clears userLikesThis, while a failed
 * request paints the button red again and shows an error toast.
 */
package com.elvavex.guilds.placedetail;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.LikeDislikeResponseModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentUnlikeCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {
    final CommentItem comment;
    final CommentLikeClickListener clickListener;

    CommentUnlikeCallback(CommentLikeClickListener clickListener, CommentItem comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    /**
     * The request never completed, so the like still counts and the red color is restored. The
     * flag was never cleared.
     */
    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {
        clickListener.holder.likeButton.setTextColor(clickListener.holder.adapter.context.getResources().getColor(R.color.red));
        ToastHelper.showToast(clickListener.holder.adapter.context, "خطا در حذف لایک، از دوباره تلاش کنید.");
    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        // Clearing the flag needs both HTTP 200 and a meta.statusCode of 200. Otherwise
        // userLikesThis stays true, and the next tap sends another unlike.
        if (response.code() == 200)
            if (response.body().meta != null && response.body().meta.statusCode == 200)
                comment.userLikesThis = false;
    }
}
