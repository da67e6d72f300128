package com.elvavex.guilds.UIs.Views;

import android.view.View;
import android.view.ViewTreeObserver;

import com.elvavex.guilds.Adapters.recycler.FilterAdapter;
import com.elvavex.guilds.features.FeatureRegistry;

/**
 * On the first layout pass it fills the filter list and opens the panel; the chrome is revealed
 * when the opening animation ends.
 */
class FilterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final FilterView filterView;

    FilterLayoutListener(FilterView filterView) {
        this.filterView = filterView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so later layout passes do not refill the list or restart
        // the animation.
        filterView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The list is filled only after the first layout, once the view is attached.
        filterView.filtersRecyclerView.setAdapter(new FilterAdapter(filterView.getContext(), FeatureRegistry.getSecondaryFeatures()));
        ViewHeightAnimation heightAnimation = new ViewHeightAnimation(filterView, filterView, 300, View.VISIBLE);
        heightAnimation.setAnimationListener(new FilterViewAnimationListener(filterView));
        filterView.startAnimation(heightAnimation);
    }
}
