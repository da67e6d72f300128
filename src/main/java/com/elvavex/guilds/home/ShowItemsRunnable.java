/*
 * Opens the detail screen for one chosen search item, using the activity of the fragment that
 * MapSearchDialog holds. The dialog posts it with a delay when an item is selected.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Utils.FragmentNavigator;

class ShowItemsRunnable implements Runnable {

    MapSearchDialog dialog;
    SearchItems items;

    ShowItemsRunnable(MapSearchDialog dialog, SearchItems items) {
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void run() {
        FragmentNavigator.showInnerFragment(dialog.fragment.getActivity(), items, 0);
    }
}
