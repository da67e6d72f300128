/*
 * Text view that applies the IranSans typeface and the GuildsThemeColor link color after
 * construction; SquarePersianTextView builds on it.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;

public class PersianTextView extends TextView {

    public PersianTextView(Context context) {
        super(context);
        applyTypeface();
    }

    public PersianTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public PersianTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    private void applyTypeface() {
        // Both settings are skipped in edit mode, so the layout preview keeps the default typeface
        // and link color.
        if(!isInEditMode()) {
            setTypeface(Fonts.getIranSans());
            setLinkTextColor(ContextCompat.getColor(getContext(), R.color.GuildsThemeColor));
        }
    }
}
