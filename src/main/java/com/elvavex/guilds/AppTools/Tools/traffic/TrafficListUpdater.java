/*
 * Runnable posted by TrafficFragment's Handler that copies the fragment's items into its adapter
 * in list order once the delay has passed.
 */
package com.elvavex.guilds.AppTools.Tools.traffic;

import com.elvavex.guilds.AppTools.Tools.traffic.adapter.TrafficItem;

class TrafficListUpdater implements Runnable {
    final TrafficFragment fragment;

    TrafficListUpdater(TrafficFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        for(TrafficItem item : fragment.items)
        {
            // One call per item; running this twice would add every row twice, which the single
            // initViews call avoids.
            fragment.adapter.addItem(item);
        }
    }
}
