/*
 * Retrofit callback for the request whose success marks a comment as liked; it is bound to a
 * SubCommentLikeClickListener. Only HTTP 200 with a body, meta and meta.statusCode 200 sets
 * userLikesThis. Any other response changes nothing. A transport failure greys the listener's like
 * text and shows a toast.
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

class LikeCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {

    final SubCommentLikeClickListener clickListener;
    final CommentItem comment;

    LikeCallback(SubCommentLikeClickListener clickListener, CommentItem comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {

        // The context comes from the comment adapter, reached through the listener's view holder.
        clickListener.likeText.setTextColor(clickListener.holder.adapter.context.getResources().getColor(R.color.gray));
        ToastHelper.showToast(clickListener.holder.adapter.context, "خطا در لایک، دوباره تلاش کنید.");

    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            comment.userLikesThis = true;
        }
    }
}
