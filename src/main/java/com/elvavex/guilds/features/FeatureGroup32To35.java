/*
 * Builds a list of four registry features, ids 32, 33, 34 and 35 in that order, and keeps the
 * catalog it was built for.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup32To35 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup32To35(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(32));
		add(FeatureRegistry.featuresById.get(33));
		add(FeatureRegistry.featuresById.get(34));
		add(FeatureRegistry.featuresById.get(35));
	}
}
