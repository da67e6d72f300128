/*
 * Image view whose measured height follows its measured width at a 6.5:1 ratio; the parent
 * measures first, and then only the height is replaced.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Ads6P5X1ImageView extends ImageView {

    public Ads6P5X1ImageView(Context context) {
        super(context);
    }

    public Ads6P5X1ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Ads6P5X1ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the width divided by 6.5 and rounded, so a width of 1080 gives 166.15,
        // stored as 166.
        setMeasuredDimension(getMeasuredWidth(), (int) Math.round(getMeasuredWidth() / 6.5));
    }
}
