/*
 * Holds three boolean switches read from the config JSON; a key missing from the JSON leaves its
 * switch false.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class ConfigFileResponseModel {
    @SerializedName(value = "adEnable")
    public boolean adEnable;

    @SerializedName(value = "elvavexAppInstallSuggestion")
    public boolean elvavexAppInstallSuggestion;

    @SerializedName(value = "wvEnable")
    public boolean wvEnable;
}
