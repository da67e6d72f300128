/*
 * Choice dialog for the map's sort order. It writes the picked sort type into the SearchBuilder
 * singleton, and it searches again only when the pick differs from the sort that was active when
 * the dialog opened.
 */
package com.elvavex.guilds.home;

import android.content.Context;
import android.view.View;

import com.elvavex.guilds.Logics.Models.SortTypes;
import com.elvavex.guilds.UIs.dialogs.ChoiceDialog;
import com.elvavex.guilds.data.SearchBuilder;

import java.util.List;

class SortOptionDialog extends ChoiceDialog {

    HomeMapFragment fragment;
    /**
     * Index of the sort that was active when the dialog was built, used to skip a search that
     * would change nothing.
     */
    int initialIndex;

    SortOptionDialog(HomeMapFragment fragment, Context context,
                     String title, List<String> strings, int initiallySelectedIndex, int initialIndex) {
        super(context, title, strings, initiallySelectedIndex);
        this.fragment = fragment;
        this.initialIndex = initialIndex;
    }

    @Override
    public void onItemSelected(String itemName, int selectedIndex, View itemView) {
        // The indices follow the order of the labels HomeMapFragment passes in, and the reverse
        // mapping it uses for the checked index. An index outside 0 to 4 changes no sort.
        switch (selectedIndex) {
            case 0:
                SearchBuilder.getInstance().setSortType(SortTypes.search_near);
                break;
            case 1:
                SearchBuilder.getInstance().setSortType(SortTypes.search_commentCount);
                break;
            case 2:
                SearchBuilder.getInstance().setSortType(SortTypes.search_viewCount);
                break;
            case 3:
                SearchBuilder.getInstance().setSortType(SortTypes.search_date_only_db);
                break;
            case 4:
                SearchBuilder.getInstance().setSortType(SortTypes.search_rateAverage);
                break;
        }
        // For example, opening with search_viewCount gives initialIndex 2. Picking 2 again runs no
        // search, while picking 4 switches to search_rateAverage and searches with the builder's
        // existing bounds and paging.
        if (initialIndex != selectedIndex) {
            SearchBuilder.getInstance().search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, fragment.searchCallback);
        }
    }
}
