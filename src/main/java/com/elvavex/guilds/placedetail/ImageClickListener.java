/*
 * Click handler on a comment's profile image. It opens ProfileImageDialog with the comment's
 * largeProfileImageUrl, using the context of the adapter reached through the CommentViewHolder.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;

import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.UIs.dialogs.ProfileImageDialog;

class ImageClickListener implements View.OnClickListener {

    final CommentViewHolder holder;
    final DetailAdapter rowHolder;
    final CommentItem comment;

    ImageClickListener(CommentViewHolder holder, DetailAdapter rowHolder, CommentItem item) {
        this.holder = holder;
        this.rowHolder = rowHolder;
        this.comment = item;
    }

    @Override
    public void onClick(View v) {
        new ProfileImageDialog(holder.adapter.context, comment.largeProfileImageUrl).show();

    }
}
