/*
 * Animation that expands or collapses a view by rewriting its RelativeLayout height on every
 * frame. Frames scale the height captured at construction up or down. On the last frame, the
 * height goes back to WRAP_CONTENT when showing, or the view is set to GONE when hiding.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class ViewHeightAnimation extends Animation {

    final FilterView filterView;

    private View targetView;
    private RelativeLayout.LayoutParams layoutParams;
    private int initialHeight, mode;
    public ViewHeightAnimation(FilterView filterView, View targetView, int duration, int mode) {
        this.filterView = filterView;
        this.setDuration(duration);
        this.targetView = targetView;
        // The height is captured here, so the view must already be laid out; a height of 0 makes
        // every frame 0 until the final step.
        this.initialHeight = this.targetView.getHeight();
        // This cast needs the target's parent to be a RelativeLayout.
        this.layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        this.mode = mode;
        // Showing starts from height 0 and hiding from WRAP_CONTENT; in both cases the view is
        // made visible so the frames are drawn.
        if (this.mode == View.VISIBLE)
            layoutParams.height = 0;
        else
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        targetView.setVisibility(View.VISIBLE);
    }

    public int getViewHeight() {
        return this.targetView.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        super.applyTransformation(interpolatedTime, transformation);
        if (interpolatedTime < 1.0f) {
            if (this.mode == View.VISIBLE) {
                // For example, with initialHeight 200 and interpolatedTime 0.25, showing gives 50
                // here and hiding gives 150.
                layoutParams.height = (int) (this.initialHeight * interpolatedTime);
            } else {
                layoutParams.height = (int) (this.initialHeight * (1 - interpolatedTime));
            }
            this.targetView.requestLayout();
        } else {
            if (this.mode == View.VISIBLE) {
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                this.targetView.requestLayout();
            } else {
                this.targetView.setVisibility(View.GONE);
            }
        }
    }
}
