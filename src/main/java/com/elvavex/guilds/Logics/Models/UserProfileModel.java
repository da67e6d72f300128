package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * User profile. The name getters turn null into "", and the birth getters split userBirthDay.
 */
public class UserProfileModel {
    @c_2(a = "address")
    public String address;
    @c_2(a = "cellphoneNumber")
    public String cellphoneNumber;
    @c_2(a = "cityName")
    public String cityName;

    /**
     * Returns "" rather than null, so callers can concatenate names safely.
     */
    public String getFirstName() {
        return (firstName == null) ? "" : firstName;
    }

    @c_2(a = "firstName")
    public String firstName;
    @c_2(a = "curentUserFollowThis")
    public boolean curentUserFollowThis;
    @c_2(a = "followeeCount")
    public int followeeCount;
    @c_2(a = "gender")
    public String gender;
    @c_2(a = "hangoutCount")
    public int hangoutCount;
    @c_2(a = "cityRef")
    public int cityRef;
    @c_2(a = "lastName")
    public String lastName;

    public String getLastName() {
        return (lastName == null) ? "" : lastName;
    }

    @c_2(a = "mainProfilePicture")
    public PictureModel mainProfilePicture;
    @c_2(a = "commentCount")
    public int commentCount;
    @c_2(a = "userBirthDay")
    public String userBirthDay;
    /**
     * Cached split of userBirthDay, filled on first use and never reset; a later change to
     * userBirthDay is not seen.
     */
    private String[] birthParams = null;

    /**
     * Null or empty userBirthDay yields {"0","0","0"}. Otherwise it splits on "-", so "1990-05-12"
     * gives {"1990","05","12"}. A string with fewer parts makes the later getters throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] getBirthParams() {
        if (birthParams != null) return birthParams;
        String[] result = new String[3];
        if (userBirthDay == null || userBirthDay.contentEquals("")) {
            result[0] = "0";
            result[1] = "0";
            result[2] = "0";
        } else {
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

    @c_2(a = "followerCount")
    public int followerCount;
    @c_2(a = "photoCount")
    public int photoCount;
    /**
     * Its key starts with a capital letter, unlike the other keys.
     */
    @c_2(a = "PhoneNumber")
    public String phoneNumber;
    @c_2(a = "provinceRef")
    public String provinceRef;
    @c_2(a = "thisUserFollowCurentUser")
    public boolean thisUserFollowCurentUser;
    @c_2(a = "unReadFollowNotification")
    public int unReadFollowNotification;
    @c_2(a = "unReadSocialActivityNotification")
    public int unReadSocialActivityNotification;
    @c_2(a = "uploadedPicturePath")
    public String uploadedPicturePath;
    @c_2(a = "userName")
    public String userName;
    @c_2(a = "userId")
    public String userId;

    @c_2(a = "countryId")
    public int countryId;

    @c_2(a = "countryName")
    public String countryName;

}
