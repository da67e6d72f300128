/*
 * Forwards a click on the refresh button to the listener's onRefreshRequested when a listener is
 * set.
 */
package com.elvavex.guilds.Utils.map;

import android.view.View;

class RefreshClickHandler implements View.OnClickListener {
    final MapManager manager;
    RefreshClickHandler(MapManager mapManager){
        manager = mapManager;
    }
    @Override
    public void onClick(View view) {
        if(manager.listener != null)
            manager.listener.onRefreshRequested();
    }
}
