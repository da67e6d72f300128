/*
 * Fills a list with five fixed Persian strings in insertion order.
 */
package com.elvavex.guilds.features;

import java.util.ArrayList;

final class EncodedStringList extends ArrayList<String> {
	EncodedStringList() {
		add("سلامت");
		add("خرید");
		add("اقامت");
		add("رستوران");
		add("گردشگری");
	}
}
