/*
 * Holds the sort labels shown in the hotel sort spinner; their order must match
 * HotelRequest.SortType, because the chosen position indexes it.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import java.util.ArrayList;

class SortOptionsList extends ArrayList<String> {

    final HotelReservationFragment owner;

    SortOptionsList(HotelReservationFragment owner){
        super();

        this.owner = owner;

        this.add("پایین ترین قیمت");
        this.add("بیشترین تخفیف");
        this.add("بالاترین فروش");

    }

}
