package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * Author block shown on a timeline entry.
 */
public class TimeLineUserProfile {
    @c_2(a = "displayName")
    public String displayName;
    @c_2(a = "userId")
    public String userId;
    @c_2(a = "profilePhoto")
    public TimeLinePhoto profilePhoto;
}
