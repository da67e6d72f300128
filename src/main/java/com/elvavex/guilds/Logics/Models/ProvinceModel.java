/*
 * Gson model of a province name in two forms, read from separate keys.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class ProvinceModel {
    @SerializedName("provinceName")
    public String provinceName;

    @SerializedName("provinceNamePersian")
    public String provinceNamePersian;
}
