/*
 * Holds one timeline entry row: text, title, optional picture, author photo and name, date, type
 * icon, and like, dislike and report buttons. The constructor finds the views once and sends every
 * tap to onClick. bind fills each view on both branches of every check, so a recycled row never
 * keeps the previous entry's data. onClick looks up the current item through the adapter's list
 * and sends the action to the adapter, a dialog or the adapter's listener.
 */
package com.elvavex.guilds.Adapters.recycler.timeline;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.TimeLineResponse;
import com.elvavex.guilds.UIs.dialogs.ProfileImageDialog;
import com.elvavex.guilds.UIs.dialogs.ReportDialog;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.session.SessionManager;

class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final TimelineAdapter adapter;
    TextView titleView;
    TextView textView;
    TextView profileNameView;
    TextView dateView;
    TextView iconTypeView;
    TextView reportButton;
    ImageView imageView;
    ImageView profileImageView;
    TextView commentIconView;
    TextView likeButton;
    TextView dislikeButton;

    public TimelineViewHolder(TimelineAdapter adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;

        titleView = (TextView) itemView.findViewById(R.id.timeLineCellTitle);
        textView = (TextView) itemView.findViewById(R.id.timeLineCellText);
        profileNameView = (TextView) itemView.findViewById(R.id.timeLineCellProfileName);
        dateView = (TextView) itemView.findViewById(R.id.timeLineCellDate);
        iconTypeView = (TextView) itemView.findViewById(R.id.timeLineCellIconType);
        reportButton = (TextView) itemView.findViewById(R.id.timeLineCellReportButton);
        imageView = (ImageView) itemView.findViewById(R.id.timeLineCellImage);
        profileImageView = (ImageView) itemView.findViewById(R.id.timeLineCellProfileImage);
        commentIconView = (TextView) itemView.findViewById(R.id.timeLineCellCommentIcon);
        likeButton = (TextView) itemView.findViewById(R.id.timeLineCellLikeButton);
        dislikeButton = (TextView) itemView.findViewById(R.id.timeLineCellDisLikeButton);

        // One click listener serves five views, and onClick tells them apart by view id. The body
        // view has no field of its own and is found only here.
        reportButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        dislikeButton.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        itemView.findViewById(R.id.timeLineCellBody).setOnClickListener(this);
    }

    public void bind(TimeLineResponse response) {

        // The comment icon is shown or hidden together with the text, so entries without text show
        // neither.
        if (response.text != null && !response.text.contentEquals("")) {

            commentIconView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(response.text);
        } else {

            commentIconView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);

        }

        // A null title clears the recycled text.
        if (response.objectTitle != null) {

            titleView.setText(StringUtils.toPersianDigits(response.objectTitle));
        } else {

            titleView.setText("");
        }

        if (response.image != null) {

            imageView.setVisibility(View.VISIBLE);
            // The old bitmap is cleared before the async load, so a recycled row does not briefly
            // show the previous entry's picture.
            imageView.setImageResource(0);
            ImageLoader.create(adapter.context).loadUrl(response.image.mediumImageUrl, imageView);
        } else {

            imageView.setVisibility(View.GONE);
        }

        if (response.user != null && response.user.profilePhoto != null) {

            ImageLoader.create(adapter.context).loadDefault(response.user.profilePhoto.mediumImageUrl, profileImageView);

        } else {

            // Without a user or a profile photo, the row falls back to the bundled default image
            // instead of keeping a recycled one.
            profileImageView.setImageResource(R.drawable.user_default_profile_image);
        }

        // As with the title, a missing display name clears the recycled text.
        if (response.user != null && response.user.displayName != null) {

            profileNameView.setText(response.user.displayName);
        } else {

            profileNameView.setText("");
        }

        // The formatted date is cached on the entry itself, so the Persian formatting runs once
        // per entry rather than on every bind.
        if (response.convertedDate == null)
            response.convertedDate = StringUtils.formatPersianDateTime(response.insertDate);

        if (response.isPicture()) {

            iconTypeView.setText(adapter.context.getResources().getText(R.string.cameraIcon));
        } else {

            iconTypeView.setText(adapter.context.getResources().getText(R.string.commentsIcon));
        }

        dateView.setText(response.convertedDate);

        // Picture entries offer only a like, so the dislike button is hidden for them and shown
        // again when the row is reused for a comment.
        if (response.isPicture()) {

            itemView.findViewById(R.id.timeLineCellDisLikeButton).setVisibility(View.GONE);
        }
        else{

            itemView.findViewById(R.id.timeLineCellDisLikeButton).setVisibility(View.VISIBLE);
        }


        // The button colors follow the entry's flags, which toggleLike and toggleDislike change
        // before their requests finish. A rebind therefore shows the last local choice.
        if(response.isDisliked){

            dislikeButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.red));
        }else{

            dislikeButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.grayDark));
        }

        if(response.isLiked){

            likeButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.green));
        }else{

            likeButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.grayDark));
        }
    }

    @Override
    public void onClick(View v) {
        // The position can be NO_POSITION while an item is being removed or the layout is pending.
        // Reading items with it would fail, so such taps are dropped.
        if (getAdapterPosition() == RecyclerView.NO_POSITION)
            return;

        switch (v.getId()) {

            case R.id.timeLineCellReportButton:

                TimeLineResponse response = adapter.items.get(getAdapterPosition()).getResponse();

                // Pictures are reported through ReportDialog with the photo type. Comments go
                // through the adapter's yes/no dialog and CommentReportListener.
                if (response.isPicture()) {

                    // Any exception from building or showing the dialog is swallowed, so the tap
                    // simply does nothing.
                    try {
                        ReportDialog dialog = new ReportDialog(adapter.context, response.id,
                                "photo", 1);
                        dialog.show();
                    } catch (Exception e) {
                    }
                } else {

                    adapter.showReportDialog(response);
                }
                break;

            case R.id.timeLineCellLikeButton:

                // Guests cannot like. They are asked to log in through MainActivity instead.
                if (!SessionManager.isGuest()) {

                    adapter.toggleLike(adapter.items.get(getAdapterPosition()).getResponse(), likeButton, dislikeButton);
                }
                else{

                    adapter.onLoginRequired();
                }
                break;

            case R.id.timeLineCellDisLikeButton:

                if(!SessionManager.isGuest()) {

                    adapter.toggleDislike(adapter.items.get(getAdapterPosition()).getResponse(), likeButton, dislikeButton);
                }
                else{

                    adapter.onLoginRequired();
                }

                break;

            case R.id.timeLineCellProfileImage:

                // Only an entry with a user and a profile photo opens the large image. Otherwise
                // the tap is ignored.
                if (adapter.items.get(getAdapterPosition()).getResponse().user != null && adapter.items.get(getAdapterPosition()).getResponse().user.profilePhoto != null) {

                    ProfileImageDialog dialog = new ProfileImageDialog(adapter.context, adapter.items.get(getAdapterPosition()).getResponse().user.profilePhoto.largeImageUrl);
                    dialog.show();
                }

                break;

            case R.id.timeLineCellBody:

                // Body taps go to the same listener callback as ad taps, with the position and the
                // whole FeedItem.
                if(adapter.listener!=null){

                    adapter.listener.onItemClick(getAdapterPosition(), adapter.items.get(getAdapterPosition())  );
                }

                break;
        }
    }
}
