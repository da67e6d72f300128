/*
 * Posting user attached to a timeline entry: display name, string user id and profile photo, read
 * from JSON with Gson.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class TimeLineUserProfile {
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("userId")
    public String userId;
    @SerializedName("profilePhoto")
    public TimeLinePhoto profilePhoto;
}
