/*
 * Toggles the like on a top-level comment row. A guest only gets a toast. For a signed-in user,
 * the button color flips at once and a like or unlike request goes out through ApiManager.
 * CommentLikeCallback or CommentUnlikeCallback then updates the comment's userLikesThis flag when
 * the server answers.
 */
package com.elvavex.guilds.placedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.session.SessionManager;

class CommentLikeClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final DetailAdapter adapter;

    CommentLikeClickListener(CommentViewHolder holder, DetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (SessionManager.isGuest())
            ToastHelper.showToast(holder.adapter.context, "برای لایک باید به حساب کاربری خود وارد شوید.");
        else {
            // A holder whose row is gone reports NO_POSITION, so the method returns before
            // indexing the adapter's list.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // The comment is read from the adapter at click time, using the holder's current
            // position, rather than from holder.comment.
            CommentItem item = holder.adapter.getItem(holder.getAdapterPosition()).getComment();
            LikeDislikeModel model = new LikeDislikeModel(item.id, LikeDislikeModel.Types.likeComment);
            // The current flag picks the direction. If it is true, the button turns gray and
            // deleteLike is sent; if false, the button turns red and addLike is sent. The flag
            // itself changes only in the callback, after a 200 reply.
            if (item.userLikesThis) {
                holder.likeButton.setTextColor(holder.adapter.context.getResources().getColor(R.color.gray));
                ApiManager.getInstance().deleteLike(model, new CommentUnlikeCallback(this, item));
            } else {
                holder.likeButton.setTextColor(holder.adapter.context.getResources().getColor(R.color.red));
                ApiManager.getInstance().addLike(model, new CommentLikeCallback(this, item));
            }
        }
    }
}
