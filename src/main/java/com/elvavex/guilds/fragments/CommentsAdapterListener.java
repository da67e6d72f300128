/*
 * Routes actions from the detail adapter back to the fragment: loading the next page of comments,
 * opening the gallery, and showing a comment's photo dialog.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.UIs.dialogs.PhotoDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.placedetail.CommentActionListener;

class CommentsAdapterListener implements CommentActionListener {
    final InnerPageFragment fragment;

    CommentsAdapterListener(InnerPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionRequested() {
        // loadedCount is the number of comments received so far, so it serves as the offset of the
        // next page.
        fragment.loadComments(fragment.loadedCount);
    }

    @Override
    public void onItemToggled(int position, boolean isEnabled) {
        FragmentNavigator.showGallery(fragment.getActivity(), fragment.itemId, fragment.type, isEnabled, false);
    }

    @Override
    public void onCommentSelected(CommentItem commentItem) {
        new PhotoDialog(fragment.getActivity(), commentItem).show();
    }
}
