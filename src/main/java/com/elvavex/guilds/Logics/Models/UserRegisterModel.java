/*
 * Registration body sent as JSON through Gson; its keys start with a capital letter, e.g. "Email"
 * and "Password", unlike most other models here.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class UserRegisterModel {

    @SerializedName("Email")
    public String email;

    @SerializedName("Password")
    public String password;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("UserName")
    public String userName;
}
