/*
 * Keeps RateDialog.rateNumber in step with the rating bar: each change stores the bar's current
 * rating, which the send button later puts into the request.
 */
package com.elvavex.guilds.UIs.dialogs;

import com.elvavex.guilds.UIs.Widgets.ElvavexRatingBar;
import com.elvavex.guilds.UIs.Widgets.OnRatingChangedListener;

class RatingBarListener implements OnRatingChangedListener {
    final RateDialog dialog;

    RatingBarListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChanged(ElvavexRatingBar ratingBar) {
        this.dialog.rateNumber = ratingBar.getRating();
    }
}
