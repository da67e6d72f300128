/*
 * PersianTextView forced square: after normal measurement sizes it to its text, the measured
 * height is replaced by the measured width.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePersianTextView extends PersianTextView {

    public SquarePersianTextView(Context context) {
        super(context);
    }

    public SquarePersianTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePersianTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width wins, so a 200 by 80 measurement becomes 200 by 200.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
