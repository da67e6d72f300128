/*
 * A GridLayoutManager that reports right-to-left layout whatever the device locale, so spans fill
 * from the right edge; the constructors only pass their arguments through.
 */
package com.elvavex.guilds.UIs;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class RTLGridLayoutManager extends GridLayoutManager {

    public RTLGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RTLGridLayoutManager(Context context, int spanCount,int orientation,boolean reverseLayout) {
        super(context, spanCount,orientation,reverseLayout);
    }

    /**
     * Always lays out items right to left.
     *
     * @return always true
     */
    @Override
    protected boolean isLayoutRTL() {
        return true;
    }



    /**
     * RecyclerView calls this four-argument constructor when the layout manager is named in XML
     * attributes.
     */
    public RTLGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
