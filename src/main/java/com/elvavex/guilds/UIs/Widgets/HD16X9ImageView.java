/*
 * Image view that keeps a 16:9 shape: after normal measurement, the height is replaced by one
 * derived from the measured width.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HD16X9ImageView extends ImageView {

    public HD16X9ImageView(Context context) {
        super(context);
    }

    public HD16X9ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HD16X9ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Dividing before multiplying truncates the height to a multiple of 9, so a width of 1000
        // gives 62 * 9 = 558, not 562.
        setMeasuredDimension(getMeasuredWidth(), (getMeasuredWidth() / 16) * 9);
    }
}
