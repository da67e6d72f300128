// Stand-in for a label-font setter that Clans FloatingActionButton 1.6.4 lacks: sets the typeface of
// the button's label (package-private getLabelView), which the menu creates for a button with a fab_label.
package com.github.clans.fab;

import android.graphics.Typeface;

public class LabelFont {
    public static void set(FloatingActionButton button, Typeface typeface) {
        Label label = button.getLabelView();
        if (label != null)
            label.setTypeface(typeface);
    }
}
