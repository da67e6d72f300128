/*
 * Routes clicks on archive rows. With the delete flag, the item goes to
 * PlaceArchiveFragment.confirmDelete for a confirmation dialog. A plain click opens the details
 * screen for the entry's model through FragmentNavigator.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Adapters.recycler.PlaceArchiveListener;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

class ArchiveItemClickListener implements PlaceArchiveListener{
    final PlaceArchiveFragment fragment;

    ArchiveItemClickListener(PlaceArchiveFragment fragment){
        this.fragment =fragment;
    }

    @Override
    public void onPlaceClicked(int position, TempPlaceEntry item,boolean delete){
        if(delete)
            fragment.confirmDelete(position,item);
        else{
            FragmentNavigator.showPlaceDetails(fragment.getActivity(),item.getModel());
        }
    }
}
