/*
 * Holds one user note as a Gson-mapped record with a random UUID string key, a millisecond
 * timestamp, an edited flag, title, tag and body text.
 */
package com.elvavex.guilds.AppTools.Tools.notes.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.UUID;

/**
 * This class represents a single note item that user entered.
 *
 */
public class Note {

    @SerializedName("guid")
    public String guid = UUID.randomUUID().toString();

    @SerializedName("date")
    public long date;

    @SerializedName("isEdited")
    public boolean   edited;

    public String    title;
    public String    tag;

    @SerializedName("body")
    public String    body = "";

    public String getGuid() {
        // The key is never returned as null, because callers compare it as text.
        return guid == null ? "": guid;
    }

    public long getDate() {
        return date;
    }

    public Calendar getCalendar() {
        Calendar cal = Calendar.getInstance();
        // The stored value is epoch milliseconds, so it is copied into a Calendar set to the
        // default time zone.
        cal.setTimeInMillis(this.getDate());
        return cal;
    }
}
