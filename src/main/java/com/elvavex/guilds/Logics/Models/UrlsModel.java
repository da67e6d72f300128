/*
 * Wraps the JSON "urls" array as a list of strings.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UrlsModel {
    @SerializedName("urls")
    public List<String> urls;

}
