/*
 * Pairs a color with a score, both kept as strings from the JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class ColorScoreModel {
    @SerializedName(value = "color")
    public String color;

    @SerializedName(value = "score")
    public String score;
}
