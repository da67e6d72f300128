/*
 * Turns clicks on the floating action menu items of a MainActionMenuButtonsView into numeric
 * indexes for its actionListener, then closes the actionMenu. The nearby item maps to 1, photo to
 * 2, comment to 3 and add-new-place to 4. Any other view id is ignored and leaves the menu open.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;

class MainActionMenuClickListener implements View.OnClickListener {

    final MainActionMenuButtonsView menuButtonsView;

    MainActionMenuClickListener(MainActionMenuButtonsView menuButtonsView) {
        this.menuButtonsView = menuButtonsView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fabMenuNearByItem:
                // A null actionListener only skips the notification; the menu still closes on the
                // next line, and the same holds for every case below.
                if (menuButtonsView.actionListener != null)
                    menuButtonsView.actionListener.onIndexSelected(1);
                menuButtonsView.actionMenu.close(true);
                break;

            case R.id.fabMenuPhotoItem:
                if (menuButtonsView.actionListener != null)
                    menuButtonsView.actionListener.onIndexSelected(2);
                menuButtonsView.actionMenu.close(true);
                break;

            case R.id.fabMenuCommentItem:
                if (menuButtonsView.actionListener != null)
                    menuButtonsView.actionListener.onIndexSelected(3);
                menuButtonsView.actionMenu.close(true);
                break;

            case R.id.fabMenuAddNewPlaceItem:
                if (menuButtonsView.actionListener != null)
                    menuButtonsView.actionListener.onIndexSelected(4);
                menuButtonsView.actionMenu.close(true);
                break;

            default:
                break;
        }
    }
}
