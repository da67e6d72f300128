/*
 * Gson model for an OAuth2 token reply: the token fields use snake_case keys, while the user name
 * and id are read from "userName" and "UserID".
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

/**
 * Model used for authentication with oauth2.
 */
public class Oauth2Model {

    @SerializedName(value = "access_token")
    public String access_token;

    @SerializedName(value = "token_type")
    public String token_type;

    @SerializedName(value = "refresh_token")
    public String refresh_token;

    /**
     * Kept as a String, so the lifetime must be parsed before any arithmetic.
     */
    @SerializedName(value = "expires_in")
    public String expires_in;

    @SerializedName(value = "userName")
    public String userName;

    /**
     * The JSON key is "UserID" with capitals, and only this annotation maps it onto the camelCase
     * field.
     */
    @SerializedName(value = "UserID")
    public String userID;
}
