/*
 * Two gender label strings, held as plain non-final static fields.
 */
package com.elvavex.guilds.Logics.Models;

public class GenderTypes {
    public static String MALE="male";
    public static String FEMALE="female";
}
