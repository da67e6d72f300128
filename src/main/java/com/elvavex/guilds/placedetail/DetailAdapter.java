/*
 * Feeds the place detail screen's RecyclerView from one flat list of PlaceItemHolder entries. The
 * place, ads, comments and an optional no-comment message are appended as they arrive. Each
 * position is its own view type, so onCreateViewHolder looks the item up by that type to choose
 * AdViewHolder, PlaceDetailViewHolder or CommentViewHolder. Binding the last row asks
 * loadMoreListener for more data once; setLoadingEnabled(true) must be called before the next
 * request can fire. The holders and listeners in this package reach back into this adapter's
 * context, inflater, items and listener.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Gates the load-more request. It starts true, is cleared when the last row binds, and is set
     * again only through setLoadingEnabled.
     */
    private boolean loadingEnabled = true;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    List<PlaceItemHolder> items;
    Context context;
    LayoutInflater inflater;
    /**
     * One CommentActionListener serves both load-more requests and comment selection. It is also
     * handed to PlaceDetailViewHolder when that holder is created.
     */
    CommentActionListener loadMoreListener;

    public DetailAdapter(Context context) {
        // With a null context, every field stays null. addPlace and addComment create the list on
        // demand, but the other add methods expect it to exist already.
        if (context != null) {
            this.context = context;
            inflater = LayoutInflater.from(context);

            items = new ArrayList<>();
        }
    }

    private void bindComment(CommentViewHolder holder, int position) {
        // item type 3: "no comment" message row
        if (items.get(position).getItemType() == 3) {
            String label = items.get(position).label;
            // An empty label keeps the text the layout already has. Calling contentEquals requires
            // the label to be non-null.
            if (!label.contentEquals("")) {
                holder.noCommentText.setText(label);
            }
        } else {
            CommentItem commentItem = items.get(position).getComment();
            holder.userNameText.setText(commentItem.userDisplayName);
            holder.bodyText.setText(commentItem.bodyText);
            ImageLoader.create(context).loadDefault(commentItem.smallProfileImageUrl, holder.profileImage);
            // A null or empty display image URL hides the comment image view instead of loading
            // it.
            if (commentItem.displaySmallImageUrl != null && !commentItem.displaySmallImageUrl.contentEquals(""))
                ImageLoader.create(context).loadFit(commentItem.displaySmallImageUrl, holder.commentImage);
            else holder.commentImage.setVisibility(View.GONE);
            holder.dateText.setText(StringUtils.formatPersianDate(commentItem.createdDate));
            // The color reflects userLikesThis as it is at bind time. A rebind after a like
            // callback therefore shows the state the server confirmed.
            if (commentItem.userLikesThis)
                holder.likeButton.setTextColor(context.getResources().getColor(R.color.red));
            else
                holder.likeButton.setTextColor(context.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Assumes the place was added first. With an empty list, items.get(0) throws
     * IndexOutOfBoundsException.
     */
    public BasePlaceInterface getPlace() {
        return items.get(0).getPlace();
    }

    public PlaceItemHolder getItem(int position) {
        return items.get(position);
    }

    public void addPlace(BasePlaceInterface place) {
        if (items == null)
            items = new ArrayList<>();
        PlaceItemHolder placeItemHolder = new PlaceItemHolder();
        placeItemHolder.setPlace(place);
        items.add(placeItemHolder);
        // This method redraws every row, while the other add methods notify only the single index
        // they inserted.
        notifyDataSetChanged();
    }

    /**
     * A null ad is ignored. Unlike addPlace, this method does not create the list if it is
     * missing.
     */
    public void addAd(AdvertisementModel model) {
        if (model != null) {
            PlaceItemHolder placeItemHolder = new PlaceItemHolder();
            placeItemHolder.setAdvertisement(model);
            items.add(placeItemHolder);
            // items.size() - 1 here is the new row's index; for example, a fourth item sits
            // at index 3 and 3 is reported.
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addComment(CommentItem comment) {
        if (items == null)
            items = new ArrayList<>();
        PlaceItemHolder placeItemHolder = new PlaceItemHolder();
        placeItemHolder.setComment(comment);
        items.add(placeItemHolder);
        notifyItemInserted(items.size() - 1);
    }

    public void setLoadMoreListener(CommentActionListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Marks the entry as type 3 and stores the text in label, which bindComment later writes into
     * the message row.
     */
    public void addNoCommentMessage(String message) {
        PlaceItemHolder placeItemHolder = new PlaceItemHolder();
        placeItemHolder.setItemType(3);
        placeItemHolder.label = message;
        items.add(placeItemHolder);
        notifyItemInserted(items.size() - 1);
    }

    public void setLoadingEnabled(boolean loadingEnabled) {
        this.loadingEnabled = loadingEnabled;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. onCreateViewHolder fetches the
        // item by viewType, and CommentViewHolder takes it as a position. For example, the comment
        // at index 5 gets view type 5, and getItem(5) decides which holder it gets.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Each time the adapter is attached, it installs a new vertical LinearLayoutManager,
        // replacing any manager set earlier.
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item type 1: place info, 4: advertisement
        if (getItem(position).getItemType() != 1) {
            if (getItem(position).getItemType() == 4) {
                ((AdViewHolder) holder).bindAd(getItem(position).getAdvertisement());
            } else {
                bindComment(((CommentViewHolder) holder), position);
            }
        }
        // Load-more fires only when the last position binds and a listener is set. The flag is
        // cleared first, so binding the last row again sends no second request until it is
        // re-enabled. For example, with 8 items, binding position 7 calls onActionRequested once.
        if (loadingEnabled) {
            if (position == items.size() - 1 && loadMoreListener != null) {
                loadingEnabled = false;
                loadMoreListener.onActionRequested();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 4 gets an AdViewHolder inflated against the parent without attaching to it. Type 1
        // gets a PlaceDetailViewHolder tied to its place at creation. Any other type, including 3,
        // gets a CommentViewHolder.
        return getItem(viewType).getItemType() == 4 ?
                new AdViewHolder(this, inflater.inflate(R.layout.ads_layout, parent, false))
                : getItem(viewType).getItemType() == 1
                ? new PlaceDetailViewHolder(inflater.inflate(R.layout.inner_page_info_layout, null), context, items.get(viewType).getPlace(), loadMoreListener)
                : new CommentViewHolder(this, inflater.inflate(R.layout.row_comment_item, null), viewType);
    }

}
