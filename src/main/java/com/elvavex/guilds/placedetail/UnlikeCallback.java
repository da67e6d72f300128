/*
 * Retrofit callback for the request whose success clears a comment's liked flag; it is bound to a
 * SubCommentLikeClickListener. Only HTTP 200 with meta.statusCode 200 sets userLikesThis to false.
 * Any other response leaves the comment and the UI untouched. A transport failure turns the
 * listener's like text red and shows a toast.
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

class UnlikeCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {

    final SubCommentLikeClickListener clickListener;
    final CommentItem comment;

    UnlikeCallback(SubCommentLikeClickListener clickListener, CommentItem comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {

        // Uses red where LikeCallback uses grey.
        clickListener.likeText.setTextColor(clickListener.holder.adapter.context.getResources().getColor(R.color.red));
        ToastHelper.showToast(clickListener.holder.adapter.context, "خطا در حذف لایک، از دوباره تلاش کنید.");

    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
            comment.userLikesThis = false;
        }
    }
}
