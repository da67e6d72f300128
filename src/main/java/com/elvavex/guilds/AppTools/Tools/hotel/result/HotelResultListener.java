/*
 * Connects adapter events to the fragment. Reaching the end of the list loads the page currently
 * held in the request, and tapping a hotel opens its url through IntentHelper.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.result;

import com.elvavex.guilds.AppTools.Tools.hotel.list.HotelItemListener;
import com.elvavex.guilds.Logics.Models.HotelResponseModel;
import com.elvavex.guilds.Utils.IntentHelper;

class HotelResultListener implements HotelItemListener {

    final HotelResultFragment fragment;

    HotelResultListener(HotelResultFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onLoadMore() {
        fragment.loadHotels();
    }

    @Override
    public void onItemClick(HotelResponseModel.HotelItem item) {
        IntentHelper.openUrl(fragment.getActivity(), item.url);
    }
}
