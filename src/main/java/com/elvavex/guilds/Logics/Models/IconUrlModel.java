/*
 * Holds an icon URL split into a prefix, a postfix and an extension.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class IconUrlModel {
    @SerializedName(value = "prefixUrl")
    public String prefixUrl;
    @SerializedName(value = "postfixUrl")
    public String postfixUrl;
    @SerializedName(value = "extension")
    public String extension;
    /**
     * Parameters come in the order extension, prefix, postfix, which differs from the field order.
     * getCopy follows this order.
     */
    public IconUrlModel(String extension, String prefixUrl, String postfixUrl)
    {
        this.extension = extension;
        this.prefixUrl = prefixUrl;
        this.postfixUrl = postfixUrl;
    }
    /**
     * Returns a new instance holding the same three strings, so reassigning a field on the copy
     * leaves the original unchanged.
     */
    public IconUrlModel getCopy()
    {
        return new IconUrlModel(extension, prefixUrl, postfixUrl);
    }
}
