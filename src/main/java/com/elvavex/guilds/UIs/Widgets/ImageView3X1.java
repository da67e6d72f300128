/*
 * Image view kept at a 3:1 width-to-height shape: after the parent measures, the height is
 * replaced by a third of the measured width.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageView3X1 extends ImageView{

    public ImageView3X1(Context context) {
        super(context);
    }

    public ImageView3X1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView3X1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division truncates, so a width of 1000 gives a height of 333.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() / 3);
    }
}
