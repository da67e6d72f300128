/*
 * A TrafficAdapter that sends a row click back to TrafficFragment, which opens that item's image
 * in a dialog.
 */
package com.elvavex.guilds.AppTools.Tools.traffic;

import android.content.Context;

import com.elvavex.guilds.AppTools.Tools.traffic.adapter.TrafficAdapter;
import com.elvavex.guilds.AppTools.Tools.traffic.adapter.TrafficItem;

class TrafficAdapterWithContext extends TrafficAdapter {
    final TrafficFragment fragment;

    TrafficAdapterWithContext(TrafficFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(TrafficItem item) {
        // Opens a dialog only when none has been created yet or the last one is closed, so quick
        // repeated taps don't stack dialogs.
        if (fragment.messageDialog == null || !fragment.messageDialog.isShowing())
        {
            fragment.showMessageDialog(item.getImageUrl());
        }
    }
}
