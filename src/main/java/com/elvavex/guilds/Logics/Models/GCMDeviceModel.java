/*
 * Gathers a device token and location with app and device details into one object. Gson maps each
 * field to the JSON key named in its annotation.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class GCMDeviceModel
{
    @SerializedName(value = "geoLocation") public LatLng geoLocation;
    @SerializedName(value = "gcmToken") public String gcmToken;
    @SerializedName(value = "appVersionName") public String appVersionName;
    /**
     * An int, while every other field except geoLocation is a string, so a missing key reads as 0.
     */
    @SerializedName(value = "appVersionCode") public int appVersionCode;
    @SerializedName(value = "deviceLanguage") public String deviceLanguage;
    @SerializedName(value = "deviceBrand") public String deviceBrand;
    @SerializedName(value = "appPackageName") public String appPackageName;
    @SerializedName(value = "deviceId") public String deviceId;
    @SerializedName(value = "deviceSdk") public String deviceSdk;
    @SerializedName(value = "platform") public String platform;
    /**
     * Sent under the key "elvavexUserId".
     */
    @SerializedName(value = "elvavexUserId") public String elvavexUserId;
}
