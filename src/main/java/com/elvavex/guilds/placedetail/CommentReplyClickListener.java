/*
 * Opens a CommentDialog for replying to the comment this row was created for. The dialog gets the
 * hosting activity, the parent comment's id and the string "ancestor".
 */
package com.elvavex.guilds.placedetail;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elvavex.guilds.UIs.dialogs.CommentDialog;

class CommentReplyClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final DetailAdapter adapter;

    CommentReplyClickListener(CommentViewHolder holder, DetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to AppCompatActivity, so the adapter must be built with an
        // activity context.
        CommentDialog dialog = new CommentDialog(
                (AppCompatActivity) holder.adapter.context
                , holder.comment.id,
                "ancestor");
        dialog.onCommentAdded(holder.comment);
        dialog.show();
    }
}
