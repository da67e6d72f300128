/*
 * A user's profile read from JSON with Gson: names, contact data, location references, follow
 * flags, counters and a birthday string. Getters turn a null name into "". They also split the
 * birthday into year, month and day, parsing it once and caching the parts in birthParams.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class UserProfileModel {
    @SerializedName("address")
    public String address;
    @SerializedName("cellphoneNumber")
    public String cellphoneNumber;
    @SerializedName("cityName")
    public String cityName;

    /**
     * Returns "" instead of null, so callers can concatenate or display the name directly.
     */
    public String getFirstName() {
        return (firstName == null) ? "" : firstName;
    }

    @SerializedName("firstName")
    public String firstName;
    /**
     * JSON keys such as "curentUserFollowThis" and "PhoneNumber" are mapped exactly as written,
     * including spelling and case.
     */
    @SerializedName("curentUserFollowThis")
    public boolean curentUserFollowThis;
    @SerializedName("followeeCount")
    public int followeeCount;
    @SerializedName("gender")
    public String gender;
    @SerializedName("hangoutCount")
    public int hangoutCount;
    @SerializedName("cityRef")
    public int cityRef;
    @SerializedName("lastName")
    public String lastName;

    public String getLastName() {
        return (lastName == null) ? "" : lastName;
    }

    @SerializedName("mainProfilePicture")
    public PictureModel mainProfilePicture;
    @SerializedName("commentCount")
    public int commentCount;
    @SerializedName("userBirthDay")
    public String userBirthDay;
    /**
     * Cache for getBirthParams; once filled, later changes to userBirthDay are not seen by the
     * birth getters.
     */
    private String[] birthParams = null;

    /**
     * Splits userBirthDay on "-" in year, month, day order, e.g. "1990-05-12" gives ["1990", "05",
     * "12"], and a null or empty birthday gives three "0" parts. The string needs at least two
     * dashes, or getBirthMonth and getBirthDay index past the end of the array.
     */
    private String[] getBirthParams() {
        if (birthParams != null) return birthParams;
        String[] result = new String[3];
        if (userBirthDay == null || userBirthDay.contentEquals("")) {
            result[0] = "0";
            result[1] = "0";
            result[2] = "0";
        } else {
            // Replaces the three-slot array, so the result length is whatever split returns.
            result = userBirthDay.split("-");
        }
        birthParams = result;
        return result;
    }

    public String getBirthYear() {
        return getBirthParams()[0];
    }

    public String getBirthMonth() {
        return getBirthParams()[1];
    }

    public String getBirthDay() {
        return getBirthParams()[2];
    }

    @SerializedName("followerCount")
    public int followerCount;
    @SerializedName("photoCount")
    public int photoCount;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("provinceRef")
    public String provinceRef;
    @SerializedName("thisUserFollowCurentUser")
    public boolean thisUserFollowCurentUser;
    @SerializedName("unReadFollowNotification")
    public int unReadFollowNotification;
    @SerializedName("unReadSocialActivityNotification")
    public int unReadSocialActivityNotification;
    @SerializedName("uploadedPicturePath")
    public String uploadedPicturePath;
    @SerializedName("userName")
    public String userName;
    @SerializedName("userId")
    public String userId;

    @SerializedName("countryId")
    public int countryId;

    @SerializedName("countryName")
    public String countryName;

}
