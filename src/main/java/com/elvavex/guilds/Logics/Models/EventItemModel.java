/*
 * One event date entry parsed from JSON: day, weekday, month name, year and status, all kept as
 * unvalidated strings.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class EventItemModel {
    @SerializedName(value = "day") public String day  ;
    @SerializedName(value = "dayOfWeek") public String dayOfWeek  ;
    @SerializedName(value = "monthName") public String monthName  ;
    @SerializedName(value = "year") public String year  ;
    @SerializedName(value = "status") public String status  ;

}
