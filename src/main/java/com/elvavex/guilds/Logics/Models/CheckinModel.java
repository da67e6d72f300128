/*
 * Request body for a check-in, holding only the site id sent as SiteID.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CheckinModel {
    @SerializedName(value = "SiteID")
    public int siteID;

    public CheckinModel(int id) {
        this.siteID = id;
    }
}
