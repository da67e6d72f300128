/*
 * A ViewPager whose touch interception swallows any exception thrown by the base class and answers
 * false, so that event is not intercepted and goes on to the child views instead of crashing.
 */
package com.elvavex.guilds.UIs.Views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);

        } catch (Exception ex) {
            return false;
        }
    }
}
