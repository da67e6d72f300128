/*
 * Copies the rating bar's current value into the hotel fragment's starRating whenever the rating
 * changes, so the next search can filter by stars.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import com.elvavex.guilds.UIs.Widgets.ElvavexRatingBar;
import com.elvavex.guilds.UIs.Widgets.OnRatingChangedListener;

class RatingBarListener implements OnRatingChangedListener {

    final HotelReservationFragment owner;

    RatingBarListener(HotelReservationFragment owner){
        this.owner = owner;
    }

    @Override
    public void onRatingChanged(ElvavexRatingBar ratingBar) {
        owner.starRating = ratingBar.getRating();
    }

}
