package com.elvavex.guilds.UIs.Widgets;

/**
 * Callback fired after a tap changes a ElvavexRatingBar's rating.
 */
public interface OnRatingChangedListener {
    public void onRatingChanged(ElvavexRatingBar ratingBar);
}
