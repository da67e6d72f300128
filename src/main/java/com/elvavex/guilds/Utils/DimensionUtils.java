package com.elvavex.guilds.Utils;

import android.content.Context;

/**
 * Converts between dp and pixels with the context's display metrics.
 */
public class DimensionUtils {

    /**
     * Rounded, so half a dp still gives one pixel on a low density screen.
     */
    public static int dpToPx(float dp, Context context) {
        // density is pixels per dp: at 1.5, 16dp gives 24 px and 8.5dp gives 12.75, rounded to 13.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * In pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
