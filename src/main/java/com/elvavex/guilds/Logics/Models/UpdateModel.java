/*
 * Update information read from JSON with Gson: the platform, the current and minimum version
 * codes, a change description, and a list of titled download links.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateModel {
    @SerializedName("platform")
    public String platform;
    @SerializedName("downloadLinks")
    public List<UpdateDownloadLinkModel> downloadLinks;
    @SerializedName("minimumVersionCode")
    public int minimumVersionCode;
    @SerializedName("versionCode")
    public int versionCode;
    @SerializedName("changeDescription")
    public String changeDescription;

    /**
     * Non-static inner class, so each instance is tied to an enclosing UpdateModel; it only holds
     * a title and url pair.
     */
    public class UpdateDownloadLinkModel {

        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;
    }
}
