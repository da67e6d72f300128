/*
 * Builds the hotel reservation entry for the tools list as a Tool with a name, icon, description,
 * view type 1, a new HotelReservationFragment and a fixed fragment tag.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;

public class HotelToolFactory {

    public static Tool create(){

        return new Tool(
                "رزرو  هتل",//toolName
                R.drawable.hotel_icon ,//toolIcon
                "در این بخش امکان جستجو و رزرو هتل فراهم شده است." ,//toolDescription
                1 ,//toolViewType
                new HotelReservationFragment() ,//fragment
                "ELVAVEX_HOTEL_RESERVATION_TOOL_FRAGMENT"//fragmentTag
        );

    }

}
