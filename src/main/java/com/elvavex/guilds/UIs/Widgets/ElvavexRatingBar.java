package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;

/**
 * A row of five star glyphs; tapping the star at index i sets the rating to i + 1.
 */
public class ElvavexRatingBar extends LinearLayout {
    int selectedIndex;
    int rating;
    OnRatingChangedListener onRatingChangedListener;

    public ElvavexRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        addStars();
    }

    private void addStars() {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            IconTextView star = new IconTextView(getContext());
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
            star.setTextColor(0xFFFFA000);
            // The tag holds the star's index, 0 to 4, in the order the stars are added.
            star.setTag(R.id.prb_child_tag_id, i);
            star.setOnClickListener(new RatingBarClickListener(this));
            addView(star);
        }
        // The bar starts with every star empty.
        setRating(0);
    }

    /**
     * Stars up to selectedIndex are filled, the rest are empty.
     */
    void updateStars() {
        // Any rating above 5 fills all five stars.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i <= selectedIndex ? R.string.starFilledIcon : R.string.starEmptyIcon);
        }
    }

    public void setListener(OnRatingChangedListener listener) {
        onRatingChangedListener = listener;
    }

    public int getRating() {
        return rating;
    }

    /**
     * A rating of 0 clears every star.
     */
    public void setRating(int rating) {
        this.rating = rating;
        // For example, rating 3 gives index 2 and fills stars 0, 1 and 2. Rating 0 gives -1, so no
        // star is filled.
        selectedIndex = rating - 1;
        // setRating never calls onRatingChangedListener, so setting the rating in code is not
        // reported.
        updateStars();
    }
}
