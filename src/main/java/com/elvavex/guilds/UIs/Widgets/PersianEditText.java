/*
 * Text input that uses the IranSans typeface from Fonts; each constructor applies it after the
 * platform constructor, skipping it in the layout editor's edit mode.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.elvavex.guilds.Utils.storage.Fonts;

public class PersianEditText extends EditText {

    public PersianEditText(Context context) {
        super(context);
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    public PersianEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    public PersianEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!isInEditMode()) {
            applyTypeface();
        }
    }

    /**
     * This runs after super, so the font replaces any typeface applied from XML attributes during
     * construction.
     */
    private void applyTypeface() {
        setTypeface(Fonts.getIranSans());
    }
}
