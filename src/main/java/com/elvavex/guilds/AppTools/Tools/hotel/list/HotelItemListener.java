/*
 * Callbacks from the hotel list: one asks for the next page, the other reports a tapped item.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.list;

import com.elvavex.guilds.Logics.Models.HotelResponseModel;

public interface HotelItemListener {

    void onLoadMore();
    void onItemClick(HotelResponseModel.HotelItem item);
}
