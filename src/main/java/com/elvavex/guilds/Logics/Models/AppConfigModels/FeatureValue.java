/*
 * One selectable option of a Feature, identified by name and numeric id, with an isSelected flag
 * that only getCopy carries over to a new instance.
 */
package com.elvavex.guilds.Logics.Models.AppConfigModels;

public class FeatureValue {
    public FeatureValue(String name, int id) {
        this.id = id;
        this.name = name;
    }

    /**
     * Unlike building through the constructor, this keeps isSelected, so a selected value stays
     * selected in the copy.
     */
    public FeatureValue getCopy() {
        FeatureValue newFeatureValue = new FeatureValue(name, id);
        newFeatureValue.isSelected = this.isSelected;
        return newFeatureValue;
    }

    public String name;
    public int id;
    public boolean isSelected;
}
