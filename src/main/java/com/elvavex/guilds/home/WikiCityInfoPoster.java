/*
 * Adds the rows prepared by setupViews to the fragment's adapter one by one in list order. It runs
 * from a delayed post, so infoAdapter already exists and each insertion animates.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.wikicity.WikiCityRow;

import java.util.List;

class WikiCityInfoPoster implements Runnable {

    final WikiCityInfoFragment fragment;
    final List<WikiCityRow> items;

    WikiCityInfoPoster(WikiCityInfoFragment fragment, List<WikiCityRow> items) {
        this.fragment = fragment;
        this.items = items;
    }


    public void run() {
        for (WikiCityRow item: items) {
            fragment.infoAdapter.addRow(item);
        }
    }
}
