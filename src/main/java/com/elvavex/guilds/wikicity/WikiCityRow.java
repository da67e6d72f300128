/*
 * Holds one wiki city row's data plus a cached, formatted copy of its content. The constructor
 * taking a season makes a season row without a header, and the other makes a plain row.
 */
package com.elvavex.guilds.wikicity;

import android.text.Spanned;

import com.elvavex.guilds.Logics.Models.WikiCity.WikiCitySeason;

public class WikiCityRow {
    int titleResId;
    String title;
    String header;
    String content;
    WikiCitySeason season;

    /**
     * Null until the row is first bound; the view holder fills it so later binds skip the HTML
     * conversion.
     */
    Spanned spanned;

    public WikiCityRow(int titleResId, String title, String header, String content) {
        this.titleResId = titleResId;
        this.title = title;
        this.header = header;
        this.content = content;
    }

    public WikiCityRow(int titleResId, String title, String content, WikiCitySeason season) {
        this.titleResId = titleResId;
        this.title = title;
        this.header = null;
        this.content = content;
        this.season = season;
    }
}
