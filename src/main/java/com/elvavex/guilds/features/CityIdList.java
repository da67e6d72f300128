/*
 * Collects the id of every city from ConfigData.getCities into this list, in the same order.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.CityModel;

import java.util.ArrayList;

final class CityIdList extends ArrayList<Integer> {
    CityIdList() {
        for (CityModel city : ConfigData.getCities()) {
            add(city.cityId);
        }
    }
}
