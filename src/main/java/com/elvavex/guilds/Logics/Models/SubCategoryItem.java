/*
 * Gson model of a subcategory with its title, marker icon URLs for events and for sites, an icon
 * model and a selection flag. getCopy returns a separate item, so changing the selection on the
 * copy does not change the source.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class SubCategoryItem {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "eventMarkerIconUrl")
    public String eventMarkerIconUrl;

    @SerializedName(value = "siteMarkerIconUrl")
    public String siteMarkerIconUrl;

    @SerializedName(value = "iconUrl")
    public IconUrlModel iconUrl;

    @SerializedName(value = "isSelected")
    public boolean isSelected;

    public SubCategoryItem(int id, String title, String eventMarkerIconUrl, String siteMarkerIconUrl, IconUrlModel iconUrl, boolean isSelected) {

        this.id = id;
        this.title = title;
        this.eventMarkerIconUrl = eventMarkerIconUrl;
        this.siteMarkerIconUrl = siteMarkerIconUrl;
        this.iconUrl = iconUrl;
        this.isSelected = isSelected;
    }

    public SubCategoryItem getCopy() {

        // Strings are shared and primitives copied by value, while iconUrl is duplicated through
        // its own getCopy, so iconUrl must not be null here.
        return new SubCategoryItem(id, title, eventMarkerIconUrl, siteMarkerIconUrl, iconUrl.getCopy(), isSelected);
    }
}
