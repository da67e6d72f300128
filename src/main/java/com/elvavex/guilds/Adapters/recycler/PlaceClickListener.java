/*
 * Callback that receives the adapter position and the place object of a clicked row.
 */
package com.elvavex.guilds.Adapters.recycler;

import com.elvavex.guilds.Logics.BasePlaceInterface;

public interface PlaceClickListener {
    public void onItemClick(int pos, BasePlaceInterface info);
}
