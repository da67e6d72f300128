/*
 * One menu entry: a title and a cost, both kept as strings.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class MenuItemModel {
    @SerializedName(value = "title") public String title ;
    @SerializedName(value = "cost") public String cost;
}
