/*
 * Handles the server's answer to adding a like on a top-level comment. CommentLikeClickListener
 * has already turned the like button red before sending the request. On a successful reply, this
 * callback only sets the comment's flag. On a network failure, it turns the button back to gray
 * and shows an error toast.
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

class CommentLikeCallback implements Callback<OauthResponse<LikeDislikeResponseModel>> {
    final CommentItem comment;
    final CommentLikeClickListener clickListener;

    CommentLikeCallback(CommentLikeClickListener clickListener, CommentItem comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    /**
     * The request did not complete, so the red color set in advance goes back to gray. The
     * comment's userLikesThis flag was never set, so the next tap tries to like again.
     */
    @Override
    public void onFailure(Call<OauthResponse<LikeDislikeResponseModel>> call, Throwable t) {
        clickListener.holder.likeButton.setTextColor(clickListener.holder.adapter.context.getResources().getColor(R.color.gray));
        ToastHelper.showToast(clickListener.holder.adapter.context, "خطا در لایک، دوباره تلاش کنید.");
    }

    @Override
    public void onResponse(Call<OauthResponse<LikeDislikeResponseModel>> call, Response<OauthResponse<LikeDislikeResponseModel>> response) {
        // The flag is set only when both the HTTP status and the meta status inside the body are
        // 200. Any other reply leaves userLikesThis false.
        if (response.code() == 200 && response.body() != null)
            if (response.body().meta != null && response.body().meta.statusCode == 200)
                comment.userLikesThis = true;
    }
}
