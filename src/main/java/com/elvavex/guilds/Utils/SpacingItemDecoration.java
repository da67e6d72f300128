/*
 * RecyclerView calls getItemOffsets for each child and adds the rectangle's sides around it in
 * pixels.
 */
package com.elvavex.guilds.Utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gives every item the same space on all four sides.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items both add space, so 8 px gives a 16 px gap.
        outRect.set(space, space, space, space);
    }
}
