/*
 * Auto-complete text field that switches to the IranSans typeface from Fonts in every constructor,
 * after the platform constructor has finished.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.elvavex.guilds.Utils.storage.Fonts;

public class PersianAutoCompleteTextView extends AutoCompleteTextView {
    public PersianAutoCompleteTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public PersianAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public PersianAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface();
    }

    private void applyTypeface() {
        // The edit-mode check sits here rather than in each constructor; in the layout editor the
        // default typeface stays.
        if(!isInEditMode()) {
            setTypeface(Fonts.getIranSans());
        }
    }
}
