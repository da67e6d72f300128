/*
 * Builds a list of the registry's features with ids 249 and 250, in that order, and keeps the
 * owning catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup249To250 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup249To250(FeatureCatalog catalog) {
		this.owner = catalog;
		add(FeatureRegistry.featuresById.get(249));
		add(FeatureRegistry.featuresById.get(250));
	}
}
