/*
 * Builds gray and white icon URLs from a server-supplied prefix, postfix and extension.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class CategoryIconModel {
    @SerializedName(value = "extension")
    public String extension;
    private String IconSize = "256";

    /**
     * Joins prefix, color, postfix, size and extension. Prefix "p/", postfix "_" and extension
     * ".png" give "p/gray_256.png". A null part appears as the text null.
     */
    public String GetGrayIconUrl() {
        return prefixUrl + "gray" + postfixUrl + IconSize + extension;
    }

    public String GetWhiteIconUrl() {
        return prefixUrl + "white" + postfixUrl + IconSize + extension;
    }

    @SerializedName(value = "postfixUrl")
    public String postfixUrl;

    @SerializedName(value = "prefixUrl")
    public String prefixUrl;
}
