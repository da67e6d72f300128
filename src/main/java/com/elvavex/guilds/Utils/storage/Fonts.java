/*
 * Loads two typefaces from the app's assets on first request and keeps them in static fields, so
 * later calls reuse the same Typeface objects. Loading depends on GuildsApp.getInstance() being
 * available.
 */
package com.elvavex.guilds.Utils.storage;

import android.graphics.Typeface;

import com.elvavex.guilds.GuildsApp;

public class Fonts {

    private static Typeface iranSans;
    private static Typeface materialIcons;

    public static Typeface getIranSans() {
        if (iranSans == null)
            iranSans = Typeface.createFromAsset(GuildsApp.getInstance().getAssets(), "IRANSansMobile.ttf");

        return iranSans;
    }

    public static Typeface getMaterialIcons() {
        if (materialIcons == null)
            materialIcons = Typeface.createFromAsset(GuildsApp.getInstance().getAssets(), "Material_Icon.ttf");

        return materialIcons;
    }
}
