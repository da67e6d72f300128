/*
 * Loops over ids 47 to 147 inclusive, adding 101 registry features in ascending order, and keeps
 * the owning catalog.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;

import java.util.ArrayList;

class FeatureGroup47To147 extends ArrayList<FeatureValue> {
	final FeatureCatalog owner;

	FeatureGroup47To147(FeatureCatalog catalog) {
		this.owner = catalog;
		for (int i = 47; i <= 147; i++) {
			add(FeatureRegistry.featuresById.get(i));
		}
	}
}
