/*
 * Pairs a list of IconFeature entries with a separate int array of feature value ids, both parsed
 * from JSON.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureModel {
    @SerializedName(value = "features") public List<IconFeature> features;
    @SerializedName(value = "featureValueIds") public int[] featureValueIds;
}
