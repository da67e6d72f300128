/*
 * Passes a tap on a comment's image to the adapter's CommentActionListener through
 * onCommentSelected. The comment is looked up by the holder's current adapter position.
 */
package com.elvavex.guilds.placedetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CommentSelectClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final DetailAdapter adapter;

    CommentSelectClickListener(CommentViewHolder holder, DetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        // If no listener has been set through setLoadMoreListener, the tap does nothing.
        if (holder.adapter.loadMoreListener != null)
            holder.adapter.loadMoreListener.onCommentSelected(holder.adapter.getItem(holder.getAdapterPosition()).getComment());
    }
}
