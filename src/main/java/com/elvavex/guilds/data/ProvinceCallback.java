/*
 * Receives the provinces of one country from the offline location lookups.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;

import java.util.List;

public interface ProvinceCallback
{
    void onProvincesLoaded(List<OfflineProvinceModel> provinces);
}
