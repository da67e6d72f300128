/*
 * Holds one configurable feature: a name, its list of selectable values, whether the feature is
 * checked, and a Type that says how its values are chosen. The constructor and the copy
 * constructor build fresh FeatureValue objects from name and id alone, so neither carries over any
 * value's isSelected flag. getCopy is the path that keeps selection: it copies each value through
 * FeatureValue.getCopy and also keeps isChecked.
 */
package com.elvavex.guilds.Logics.Models.AppConfigModels;

import java.util.ArrayList;
import java.util.List;

public class Feature {

    /**
     * Builds new FeatureValue objects rather than sharing the caller's, so isSelected always
     * starts false and isChecked stays false; a null name or list throws NullPointerException.
     */
    public Feature(String name, List<FeatureValue> featureValues, Type type) {
        this.name = new String(name);
        this.featureValues = new ArrayList<>();
        for (FeatureValue featureValue : featureValues) {
            this.featureValues.add(new FeatureValue(featureValue.name, featureValue.id));
        }

        featureType = type;
    }

    /**
     * Keeps isChecked and shares the name, but every value is rebuilt with isSelected false.
     */
    public Feature(Feature originalFeature) {
        this.name = originalFeature.name;
        this.featureValues = new ArrayList<>();
        for (FeatureValue featureValue : originalFeature.featureValues) {
            this.featureValues.add(new FeatureValue(featureValue.name, featureValue.id));
        }
        this.isChecked = originalFeature.isChecked;
        this.featureType = originalFeature.featureType;
    }

    /**
     * Copies values with getCopy and gives those copies to the new feature, so their selection
     * state is kept.
     */
    public Feature getCopy() {
        List<FeatureValue> featureValues = new ArrayList<>();
        for (FeatureValue featureValue : this.featureValues) {
            featureValues.add(featureValue.getCopy());
        }
        Feature newFeature = new Feature(this.name, featureValues, this.featureType);
        // The constructor has just rebuilt the values with isSelected false, so the copies made
        // above replace them.
        newFeature.featureValues = featureValues;
        newFeature.isChecked = this.isChecked;

        return newFeature;
    }

    public String name;
    public List<FeatureValue> featureValues;
    public boolean isChecked;
    public Type featureType;

    public enum Type {
        SingleSelect,
        MultiSelect,
        Spinner,
        NumberPercent
    }
}
