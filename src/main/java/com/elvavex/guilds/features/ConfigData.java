/*
 * Holds app-wide static settings: two display names, a default city id (1411, the first city in
 * getCities) and shared id and name lists. getCities builds a new list of six city models on every
 * call. allCityIds is filled from that list when the class loads. The selected and recent lists
 * start unset and are created empty on first access through their getters.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.CityModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigData {
    public static String englishName = "Greece Gardi";
    public static String persianName = "یونان گردی";
    public static int defaultCityId = 1411;
    public static List<Integer> selectedIds = null;
    public static List<Integer> recentIds;
    public static List<Integer> allCityIds = new CityIdList();
    public static List<String> cityNames = new EncodedStringList();

    public static List<CityModel> getCities() {
        List<CityModel> cities = new ArrayList<>();
        cities.add(new CityModel(1411, "آتن", 264371L));
        cities.add(new CityModel(1613, "رودس", 2151682L));
        cities.add(new CityModel(1612, "میکونوس", 257056L));
        cities.add(new CityModel(1614, "کرت", 6697802L));
        cities.add(new CityModel(1474, "سانتورینی", 257224L));
        cities.add(new CityModel(1611, "لسبوس", 262629L));
        return cities;
    }

    /**
     * Creates the list on the first call and returns that same instance afterwards, so callers'
     * additions persist.
     */
    public static List<Integer> getSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        return selectedIds;
    }

    public static List<Integer> getRecentIds() {
        if (recentIds == null) {
            recentIds = new ArrayList<>();
        }
        return recentIds;
    }
}
