/*
 * List dialog for the map's results. When an item is picked, it opens that item's detail screen
 * after 200 ms through ShowItemsRunnable, using the held fragment's activity.
 */
package com.elvavex.guilds.home;

import android.content.Context;
import android.os.Handler;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.dialogs.SearchesListDialog;

class MapSearchDialog extends SearchesListDialog {

    HomeMapFragment fragment;

    MapSearchDialog(HomeMapFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(SearchItems item) {
        new Handler().postDelayed(new ShowItemsRunnable(this,item),200);
    }
}
