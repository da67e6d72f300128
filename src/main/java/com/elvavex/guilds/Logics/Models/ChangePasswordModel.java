/*
 * Request body carrying the old and the new password for a password change.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordModel {
    @SerializedName(value = "newPassword")
    public String newPassword;
    @SerializedName(value = "oldPassword")
    public String oldPassword;

    /**
     * Takes the old password first and the new one second, the reverse of the field order;
     * swapping the arguments sends each password under the wrong key.
     */
    public ChangePasswordModel(String oldPassword, String newPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
