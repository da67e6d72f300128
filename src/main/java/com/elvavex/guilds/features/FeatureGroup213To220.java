/*
 * Builds a list of eight registry features, ids 213 through 220 in ascending order, each added by
 * its own lookup, and keeps the catalog it was built for as owner.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup213To220 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup213To220(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(213));
		add(FeatureRegistry.featuresById.get(214));
		add(FeatureRegistry.featuresById.get(215));
		add(FeatureRegistry.featuresById.get(216));
		add(FeatureRegistry.featuresById.get(217));
		add(FeatureRegistry.featuresById.get(218));
		add(FeatureRegistry.featuresById.get(219));
		add(FeatureRegistry.featuresById.get(220));
	}
}
