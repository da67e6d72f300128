/*
 * Feeds a RecyclerView with a list of FeedItems, where each item is either a timeline entry or an
 * advertisement. getItemViewType and onCreateViewHolder must agree on the codes 2 for an ad and 1
 * for anything else, and onBindViewHolder casts the holder to match. The holders call back into
 * the package-private members to toggle likes, open the report dialog and fire the listener.
 * Paging depends on hasMore: binding the last row fires onLoadMore once, and the caller must call
 * setHasMore(true) again after it appends the next page.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The holders use this context for image loading, colors and dialogs, so it has to be able to
     * show dialogs.
     */
    Context context;
    /**
     * This list is read directly by TimelineViewHolder. Change it only through addItem so the
     * RecyclerView is notified.
     */
    List<FeedItem> items;
    private LayoutInflater inflater;
    /**
     * This may be null. Every caller checks for null before using it.
     */
    FeedListener listener;
    /**
     * This is true only while a further page may be requested. It is cleared as soon as onLoadMore
     * fires.
     */
    private boolean hasMore = false;

    public TimelineAdapter(Context context) {

        this.context = context;
        this.items = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    final void onLoginRequired() {

        MainActivity.getInstance().promptLogin();
    }

    private void removeLike(LikeDislikeModel model) {

        ApiManager.getInstance().deleteLike(model, new DeleteLikeCallback(this));
    }

    void showReportDialog(final TimeLineResponse response) {

        QuestionDialogBuilder builder = new QuestionDialogBuilder(context)
                .setTitle(R.string.warningIcon)
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                .setMessage("گزارش نظر")
                .setIcon("آیا قصد ارسال گزارش برای این نظر را دارید؟")
                .setRightText("بله")
                .setLeftText("خیر")
                .setListener(new CommentReportListener(this, response));
        builder.build().show();
    }

    /**
     * Works as an optimistic toggle. The entry's flags and the button colors change at once, and
     * the request is sent without waiting for its result. A picture entry uses the photo like type
     * and anything else uses the comment type. Either way the dislike button ends up gray.
     */
    final void toggleLike(TimeLineResponse response, TextView likeView, TextView dislikeView) {

        String type = LikeDislikeModel.Types.likeComment;
        if (response.isPicture()) {
            type = LikeDislikeModel.Types.likePhoto;
        }
        LikeDislikeModel model = new LikeDislikeModel(response.id, type);
        if (response.isLiked) {
            response.setDisliked();
            removeLike(model);
            likeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
        } else {
            response.setLiked();
            addLike(model);
            likeView.setTextColor(ContextCompat.getColor(context, R.color.green));
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
        }
    }

    private void addLike(LikeDislikeModel model) {

        ApiManager.getInstance().addLike(model, new AddLikeCallback(this));
    }

    /**
     * Mirrors toggleLike for the dislike button and always uses the comment dislike type. Removing
     * a dislike and adding one both go through the same request helpers as likes, just with a
     * different model type.
     */
    final void toggleDislike(TimeLineResponse response, TextView likeView, TextView dislikeView) {

        LikeDislikeModel model = new LikeDislikeModel(response.id, LikeDislikeModel.Types.dislikeComment);

        if (response.isDisliked) {
            removeLike(model);
            response.setLiked();
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
            likeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
        } else {
            addLike(model);
            response.setDisliked();
            dislikeView.setTextColor(ContextCompat.getColor(context, R.color.red));
            likeView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
        }
    }

    public FeedItem getItem(int index) {

        return items.get(index);
    }

    public void setListener(FeedListener listener) {

        this.listener = listener;
    }

    /**
     * The item is appended, so its index is the new size minus one. For example, adding to 4 items
     * notifies position 4.
     */
    public void addItem(FeedItem item) {

        this.items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void setHasMore(boolean hasMore) {

        this.hasMore = hasMore;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        FeedItem item = getItem(position);

        // 2 = advertisement row, 1 = timeline row
        if (item.isAd())
            return 2;
        else
            return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        super.onAttachedToRecyclerView(recyclerView);
        // Attaching the adapter replaces any layout manager the RecyclerView already had with a
        // vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast depends on onCreateViewHolder having built an AdViewHolder for view type 2,
        // which getItemViewType picks for every ad item.
        if (getItem(position).isAd()) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            adHolder.bindAd();
        } else {
            TimelineViewHolder vHolder = (TimelineViewHolder) holder;
            vHolder.bind(getItem(position).getResponse());
        }

        // request the next page once the last row is bound
        if (position == items.size() - 1) {
            // hasMore is cleared so that rebinding the last row, for example while scrolling back
            // and forth, does not ask again. With 10 items, binding position 9 fires onLoadMore
            // once, and it fires again only after setHasMore(true).
            if (hasMore && listener != null) {
                listener.onLoadMore();
                hasMore = false;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than 2 gets the timeline cell layout.
        if (viewType == 2) {
            AdViewHolder holder = new AdViewHolder(this, inflater.inflate(R.layout.ads_layout, parent, false));
            return holder;
        } else {
            TimelineViewHolder holder = new TimelineViewHolder(this, inflater.inflate(R.layout.time_line_image_cell, parent, false));
            return holder;
        }
    }
}
