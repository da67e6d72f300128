/*
 * Text view that draws its text with the Material Icons typeface from Fonts, applied once in each
 * constructor after the platform constructor finishes.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvavex.guilds.Utils.storage.Fonts;

public class IconTextView extends TextView {
    public IconTextView(Context context) {
        super(context);
        // This is skipped in the layout editor's edit mode, so the preview builds the view without
        // calling Fonts.
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    private void applyTypeface() {
        setTypeface(Fonts.getMaterialIcons());
    }
}
