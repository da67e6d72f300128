/*
 * Builds a list of the registry's features with ids 18, 19 and 20, in that order, and keeps the
 * owning catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup18To20 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup18To20(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(18));
		add(FeatureRegistry.featuresById.get(19));
		add(FeatureRegistry.featuresById.get(20));
	}
}
