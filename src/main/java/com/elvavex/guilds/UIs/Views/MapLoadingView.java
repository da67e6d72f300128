/*
 * A loading overlay that starts invisible with its spinner already turning. show makes it visible
 * and fades it in over 500 ms, and hide fades it out and passes completion to
 * MapLoadingHideCallback. The spinner animator is kept in a field so that attaching and detaching
 * the window can restart and cancel it.
 */
package com.elvavex.guilds.UIs.Views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.AnimationUtils;

/**
 * Loading view for the map
 * shows a spinner
 * and a title
 */
public class MapLoadingView extends RelativeLayout {


    private TextView titleText;
    private TextView spinnerView;
    private AnimatorSet spinnerAnimator;


    public MapLoadingView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public MapLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public MapLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }


    private void initView() {
        inflate(getContext(), R.layout.view_map_loading_layout, this);

        titleText = (TextView) findViewById(R.id.mapLoadingTitle);
        spinnerView = (TextView) findViewById(R.id.mapLoadingSpiner);

        // INVISIBLE rather than GONE keeps the view's space in layout, so showing it later does
        // not move its siblings.
        setVisibility(INVISIBLE);

        startSpinnerAnimation();
    }


    /**
     * One full turn takes 1 s, and it repeats forever from initialisation onward, even while the
     * view is invisible. It is stopped while the view is detached from its window.
     */
    private void startSpinnerAnimation() {

        // With a single value, the start is read from the view's current rotation, 0 for a new
        // view, so each cycle turns from 0 to 360 degrees.
        ObjectAnimator cw = ObjectAnimator.ofFloat(spinnerView, "rotation", 360);
        cw.setDuration(1000);
        cw.setRepeatCount(Animation.INFINITE);
        cw.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        spinnerAnimator = animatorSet;
        animatorSet.playTogether(cw);
        animatorSet.start();

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check avoids a second start when the view is attached right after initView
        // has already started the animator.
        if (spinnerAnimator != null && !spinnerAnimator.isStarted()) {
            spinnerAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless animator for a view that is no longer in a
        // window.
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }


    public void show() {
        // Visibility is set first so the fade plays on a visible view.
        setVisibility(VISIBLE);
        AnimationUtils.fadeIn(this,500 , null);
    }

    public void hide() {
        AnimationUtils.fadeOut(this,500 , new MapLoadingHideCallback(this));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}
