/*
 * Option list with one registry value, key 44; the stored FeatureList reference points to the list
 * that is building it.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class PrayerRoomOptionList extends ArrayList<FeatureValue> {
    final FeatureList featureList;

    PrayerRoomOptionList(FeatureList featureList) {
        super();
        this.featureList = featureList;
        add(FeatureRegistry.featuresById.get(44));
    }
}
