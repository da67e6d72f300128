/*
 * Keeps the intro screen in step with its ViewPager by reading the slides list, colour evaluator
 * and views that GuildsIntroActivity exposes as fields. Scrolling drives the background colour,
 * and selecting a page drives the texts and the login form.
 */
package com.elvavex.guilds.Activities;

import android.support.v4.view.ViewPager;

/**
 * Blends the background between slide colours while scrolling, shows the selected slide's texts
 * and, on the last slide, the login/register controls.
 */
class IntroPageChangeListener implements ViewPager.OnPageChangeListener {

    final GuildsIntroActivity activity;

    IntroPageChangeListener(GuildsIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int color = activity.slides.get(position).color;
        if (position < activity.slides.size() - 1) {
            // Mixes this slide's colour toward the next one by the scroll fraction, so an offset
            // of 0.5 gives the midpoint. The last slide has no next slide, so its own colour is
            // used as it is.
            color = (Integer) activity.argbEvaluator.evaluate(positionOffset, color,
                    activity.slides.get(position + 1).color);
        }
        activity.rootView.setBackgroundColor(color);
    }

    @Override
    public void onPageSelected(int position) {
        activity.titleView.setText(activity.slides.get(position).title);
        activity.messageView.setText(activity.slides.get(position).message);
        if (position == activity.slides.size() - 1) {
            activity.showLoginForm();
        } else {
            activity.hideLoginForm();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
