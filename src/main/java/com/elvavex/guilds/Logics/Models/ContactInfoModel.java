/*
 * Contact and location details of a place: address, phones, email, fax, web and social links, and
 * a PO box. City, province and country each appear as a name and a reference. AddPlaceModel reads
 * and writes several of these fields through its accessors, so renaming one here touches both
 * classes.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactInfoModel {
    @SerializedName(value = "address")
    public String address;
    @SerializedName(value = "cellPhoneNumber")
    public String cellPhoneNumber;
    @SerializedName(value = "cityCode")
    public String cityCode;
    @SerializedName(value = "cityName")
    public String cityName;
    @SerializedName(value = "cityRef")
    public String cityRef;
    /**
     * Holds a string here, while CountryModel keeps countryId as an int; AddPlaceModel exposes
     * this field as the country ref.
     */
    @SerializedName(value = "countryId")
    public String countryId;
    @SerializedName(value = "countryName")
    public String countryName;
    @SerializedName(value = "email")
    public String email;
    @SerializedName(value = "facebookUrl")
    public String facebookUrl;
    @SerializedName(value = "fax")
    public String fax;
    @SerializedName(value = "googlePlusUrl")
    public String googlePlusUrl;
    @SerializedName(value = "instagramUrl")
    public String instagramUrl;
    @SerializedName(value = "twitterUrl")
    public String twitterUrl;
    @SerializedName(value = "p_O_Box")
    public String p_O_Box;
    /**
     * Holds a list of numbers, while cellPhoneNumber and fax are single strings.
     */
    @SerializedName(value = "phoneNumbers")
    public List<String> phoneNumbers;
    @SerializedName(value = "provinceName")
    public String provinceName;
    @SerializedName(value = "provinceRef")
    public String provinceRef;
    @SerializedName(value = "webUrl")
    public String webUrl;
}
