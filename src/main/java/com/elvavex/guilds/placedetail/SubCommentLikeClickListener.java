/*
 * Toggles the like on one reply shown inside a comment row. It holds the reply's CommentItem and
 * its like TextView directly, so it needs no adapter position. A guest gets a toast. For a
 * signed-in user, the color flips at once and a deleteLike or addLike request goes out with
 * UnlikeCallback or LikeCallback.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

class SubCommentLikeClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final DetailAdapter adapter;
    /**
     * Set when the listener is built; there is one listener per reply view.
     */
    final CommentItem comment;
    final TextView likeText;

    SubCommentLikeClickListener(CommentViewHolder holder, DetailAdapter adapter, CommentItem comment, TextView likeText) {
        this.holder = holder;
        this.adapter = adapter;
        this.comment = comment;
        this.likeText = likeText;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.isGuest()) {
            ToastHelper.showToast(holder.adapter.context, "برای لایک باید به حساب کاربری خود وارد شوید.");
        } else {
            LikeDislikeModel model = new LikeDislikeModel(comment.id, LikeDislikeModel.Types.likeComment);
            // If userLikesThis is true, the text turns gray and deleteLike is sent; if false, it
            // turns red and addLike is sent. The request uses the reply's id with the likeComment
            // type.
            if (comment.userLikesThis) {
                likeText.setTextColor(holder.adapter.context.getResources().getColor(R.color.gray));
                ApiManager.getInstance().deleteLike(model, new UnlikeCallback(this, comment));
            } else {
                likeText.setTextColor(holder.adapter.context.getResources().getColor(R.color.red));
                ApiManager.getInstance().addLike(model, new LikeCallback(this, comment));
            }
        }
    }
}
