/*
 * Builds a comment row once, when it is created, from the item at the position it is created for.
 * A type-3 item shows only the no-comment message. Any other item shows the main comment body,
 * wires the like, reply, image and profile-image listeners, and inflates one sub-comment view per
 * reply into subCommentHolder. The main comment's text and images are filled in later by
 * DetailAdapter.bindComment, while the sub-comments are filled in completely here.
 */
package com.elvavex.guilds.placedetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;

/**
 * Class that handles COMMENTS holders
 * it also adds SUB COMMENTS
 **/
public class CommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Which fields are set depends on the row type. For a message row only noCommentText is set;
     * for a comment row everything except noCommentText is set.
     */
    public ImageView profileImage;
    public TextView userNameText, dateText, bodyText, noCommentText;
    public ImageView commentImage;
    public TextView addSubCommentText;
    public TextView likeButton;
    public LinearLayout subCommentHolder;
    final DetailAdapter adapter;
    /**
     * Holds the comment at the creation position. The reply and profile-image listeners read it
     * directly instead of going through the adapter position.
     */
    CommentItem comment;

    /**
     * The position picks the layout variant and also fetches the comment. This works because
     * DetailAdapter passes the view type, which equals the item's position.
     */
    public CommentViewHolder(DetailAdapter adapter, View view, int position) {
        super(view);
        this.adapter = adapter;

        // item type 3: "no comment" message row
        if (adapter.items.get(position).getItemType() == 3) {
            view.findViewById(R.id.commentItemNoCommentRow).setVisibility(View.VISIBLE);
            view.findViewById(R.id.commentItemMainBody).setVisibility(View.GONE);
            noCommentText = (TextView) view.findViewById(R.id.commentItemNoCommentRow);
        } else {
            view.findViewById(R.id.commentItemNoCommentRow).setVisibility(View.GONE);
            view.findViewById(R.id.commentItemMainBody).setVisibility(View.VISIBLE);
            comment = adapter.getItem(position).getComment();
            profileImage = (ImageView) view.findViewById(R.id.CommentProfileImageHolder);
            userNameText = (TextView) view.findViewById(R.id.CommentProfileName);
            dateText = (TextView) view.findViewById(R.id.commentDateTV);
            bodyText = (TextView) view.findViewById(R.id.CommentItemText);
            commentImage = (ImageView) view.findViewById(R.id.commentImage);
            subCommentHolder = (LinearLayout) view.findViewById(R.id.SubCommentHolder);
            // The cast requires the addSubComment view in the layout to be a PersianTextView.
            addSubCommentText = (PersianTextView) view.findViewById(R.id.addSubComment);
            likeButton = (TextView) view.findViewById(R.id.commentLikeButton);
            // Each listener is created once and keeps a reference to this holder. The like
            // listener still re-reads the comment by adapter position on every tap.
            likeButton.setOnClickListener(new CommentLikeClickListener(this, adapter));
            view.findViewById(R.id.addSubCommnetHolder).setOnClickListener(new CommentReplyClickListener(this, adapter));

            commentImage.setOnClickListener(new CommentSelectClickListener(this, adapter));

            profileImage.setOnClickListener(new ProfileImageClickListener(this, adapter));

            // Replies are added only in this constructor, and bindComment never touches
            // subCommentHolder. So a holder shows the replies that existed when it was built.
            if (comment != null && comment.replayComments != null && comment.replayComments.size() != 0)
                for (CommentItem commentItem : comment.replayComments) {
                    LayoutInflater inflater = adapter.inflater;
                    // The view is inflated with a null parent, so layout attributes on its root
                    // are not applied. addView gives it the LinearLayout's default params instead.
                    View subCommentView = inflater.inflate(R.layout.row_subcomment_item, null);
                    TextView commentBody = (TextView) subCommentView.findViewById(R.id.CommentItemText);
                    TextView userDisplayName = (TextView) subCommentView.findViewById(R.id.CommentProfileName);
                    TextView subCommentDate = (TextView) subCommentView.findViewById(R.id.subCommentDate);
                    TextView likeText = (TextView) subCommentView.findViewById(R.id.subCommentLikeButton);
                    // This local profileImage hides the field of the same name. Inside the loop it
                    // is the sub-comment's image.
                    ImageView profileImage = (ImageView) subCommentView.findViewById(R.id.CommentProfileImageHolder);

                    // The color shows userLikesThis at build time. After that,
                    // SubCommentLikeClickListener changes the color directly on this likeText.
                    if (commentItem.userLikesThis)
                        likeText.setTextColor(adapter.context.getResources().getColor(R.color.red));
                    else
                        likeText.setTextColor(adapter.context.getResources().getColor(R.color.gray));

                    // Each reply gets its own listener, which holds that reply's CommentItem and
                    // TextView. Liking a reply therefore does not depend on adapter positions.
                    likeText.setOnClickListener(new SubCommentLikeClickListener(this, adapter, commentItem, likeText));

                    commentBody.setText(commentItem.bodyText);
                    userDisplayName.setText(commentItem.userDisplayName);
                    ImageLoader.create(adapter.context).loadDefault(commentItem.smallProfileImageUrl,
                            profileImage);
                    subCommentDate.setText(StringUtils.formatPersianDate(commentItem.createdDate));

                    // This listener gets the reply's own CommentItem, not the parent comment.
                    profileImage.setOnClickListener(new ImageClickListener(this, adapter, commentItem));

                    subCommentHolder.addView(subCommentView);
                }
        }
    }
}
