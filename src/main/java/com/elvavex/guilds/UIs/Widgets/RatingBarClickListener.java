/*
 * Click handler for the children of an ElvavexRatingBar: it reads the tapped child's index, stores
 * it with the derived rating, redraws the stars and then notifies the listener.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;

class RatingBarClickListener implements View.OnClickListener {
    final ElvavexRatingBar ratingBar;
    RatingBarClickListener(ElvavexRatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View view) {
        // Each child must carry its zero-based index under this tag id, so tapping index 2 gives
        // rating 3.
        ratingBar.selectedIndex = (Integer) view.getTag(R.id.prb_child_tag_id);
        ratingBar.rating = ratingBar.selectedIndex + 1;
        ratingBar.updateStars();
        if(ratingBar.onRatingChangedListener != null) {
            ratingBar.onRatingChangedListener.onRatingChanged(ratingBar);
        }
    }
}
