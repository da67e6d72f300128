/*
 * Opens ProfileImageDialog with the large profile image URL of the comment this row was created
 * for. The URL comes from holder.comment, not from the adapter position.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;

import com.elvavex.guilds.UIs.dialogs.ProfileImageDialog;

class ProfileImageClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final DetailAdapter adapter;

    ProfileImageClickListener(CommentViewHolder holder, DetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        new ProfileImageDialog(holder.adapter.context, holder.comment.largeProfileImageUrl).show();
    }
}
