/*
 * Callback that receives the position and the Feature after its isChecked flag has been toggled.
 */
package com.elvavex.guilds.Adapters.recycler;

import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

public interface FilterListener {
    public void onFilterClick(int position, Feature f);
}
