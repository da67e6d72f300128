/*
 * Builds the gas station entry for the tools list as a Tool with a fixed name, icon, description,
 * view type 1, a ToursFragment created with arguments 2 and false, and a fixed fragment tag.
 */
package com.elvavex.guilds.AppTools.Tools.gasstation;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.Tools.ToursFragment;

public class GasStationToolFactory {

    public static Tool create(){
        return new Tool("پمپ بنزین ها" , R.drawable.gas_station_icon ,
                "در این بخش می توانید لیستی از تور های مسافرتی موجود را مشاهده نمایید." ,
                1 ,
                ToursFragment.newInstance(2, false) ,
                "ELVAVEX_GAS_STATION_TOOL_FRAGMENT"
        );
    }

}
