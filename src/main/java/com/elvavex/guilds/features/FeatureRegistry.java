/*
 * Serves one lazily created shared registry whose primary and secondary feature lists are each
 * built on first request, as a FeatureCatalog and a FeatureList, then returned unchanged on later
 * calls.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.HashMap;
import java.util.List;

public class FeatureRegistry {
    /**
     * Filled when the class initializes, so the feature groups that read it by id find it already
     * built.
     */
    static HashMap<Integer,FeatureValue> featuresById= new FeatureValueMap();
    public List<Feature> primaryFeatures;
    public List<Feature> secondaryFeatures;
    public static FeatureRegistry instance;

    public static FeatureRegistry getInstance() {
        if (instance == null)
            instance = new FeatureRegistry();
        return instance;
    }

    public static List<Feature> getSecondaryFeatures() {
        if (getInstance().secondaryFeatures == null)
            getInstance().secondaryFeatures = new FeatureList();
        return getInstance().secondaryFeatures;
    }

    public static List<Feature> getPrimaryFeatures() {
        if (getInstance().primaryFeatures == null)
            getInstance().primaryFeatures = new FeatureCatalog();
        return getInstance().primaryFeatures;
    }
}
