/*
 * Host callbacks for detail events; PlaceGalleryAdapter calls onItemToggled on photo taps.
 */
package com.elvavex.guilds.placedetail;

import com.elvavex.guilds.Logics.Models.CommentItem;

public interface CommentActionListener {
    void onItemToggled(int position, boolean isPlaying);
    void onActionRequested();
    void onCommentSelected(CommentItem comment);
}
