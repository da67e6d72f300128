/*
 * Reacts to the end of a FilterView animation: if the view's isIdle flag is set, it clears the
 * flag and makes the ribbon, close button, header text and buttons holder visible. Start and
 * repeat events are ignored.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;
import android.view.animation.Animation;

class FilterViewAnimationListener implements Animation.AnimationListener {

    final FilterView filterView;

    FilterViewAnimationListener(FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //nothing.
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Because the flag is cleared here, later animation ends do nothing until the FilterView
        // sets isIdle again.
        if (filterView.isIdle) {
            filterView.isIdle = false;
            filterView.filterRobanView.setVisibility(View.VISIBLE);
            filterView.closeButton.setVisibility(View.VISIBLE);
            filterView.headerText.setVisibility(View.VISIBLE);
            filterView.buttonsHolder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        //nothing.
    }
}
