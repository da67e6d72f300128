/*
 * One row of the mixed list. The constructor used fixes type as 1 for a category title, 2 for a
 * search item or 3 for an advertisement, and sets only the matching field.
 */
package com.elvavex.guilds.lists.mixed;

import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;

public class ListItem {
    public int type;
    public String categoryTitle;
    public SearchItems searchItem;
    public AdvertisementModel advertisement;

    public ListItem(String categoryTitle){
        this.categoryTitle = categoryTitle;
        type = 1;
    }

    public ListItem(SearchItems searchItem){
        this.searchItem = searchItem;
        type = 2;
    }
    public ListItem(AdvertisementModel adModel){
        this.advertisement = adModel;
        type = 3;
    }
}
