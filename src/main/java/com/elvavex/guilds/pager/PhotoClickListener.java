/*
 * Forwards a click on a slider page to the owning adapter's onPhotoClick, passing that page's
 * position and the adapter's current placeholder flag.
 */
package com.elvavex.guilds.pager;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {
    final PhotoSliderAdapter owner;
    final int position;

    PhotoClickListener(PhotoSliderAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.onPhotoClick(position, owner.showPlaceholder);
    }
}
