/*
 * One feature parsed from JSON, with a title, an icon URL, its value strings and two ids.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IconFeature {
    @SerializedName(value = "values") public List<String> values;
    @SerializedName(value = "title") public String title;
    /**
     * The JSON keys differ in case from the field names: "FeatureValueId" against featureValueId,
     * and "featureId" against FeatureId. The fields can be renamed, but the keys must stay as they
     * are.
     */
    @SerializedName(value = "FeatureValueId") public int featureValueId;
    @SerializedName(value = "iconUrl") public String iconUrl;
    @SerializedName(value = "featureId") public int FeatureId;

}
