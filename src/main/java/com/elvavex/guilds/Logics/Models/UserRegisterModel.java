package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * Registration payload. Its keys are capitalised, unlike those in the other models.
 */
public class UserRegisterModel {

    @c_2(a = "Email")
    public String email;

    @c_2(a = "Password")
    public String password;

    @c_2(a = "FirstName")
    public String firstName;

    @c_2(a = "LastName")
    public String lastName;

    @c_2(a = "UserName")
    public String userName;
}
