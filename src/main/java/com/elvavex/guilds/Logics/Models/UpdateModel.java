package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Update information; minimumVersionCode and versionCode are compared elsewhere against the
 * installed build.
 */
public class UpdateModel {
    @c_2(a = "platform")
    public String platform;
    @c_2(a = "downloadLinks")
    public List<UpdateDownloadLinkModel> downloadLinks;
    @c_2(a = "minimumVersionCode")
    public int minimumVersionCode;
    @c_2(a = "versionCode")
    public int versionCode;
    @c_2(a = "changeDescription")
    public String changeDescription;

    /**
     * A non-static inner class, so each instance is tied to an enclosing UpdateModel.
     */
    public class UpdateDownloadLinkModel {

        @c_2(a = "title")
        public String title;
        @c_2(a = "url")
        public String url;
    }
}
