/*
 * Forwards a new selection in the origin spinner to the fragment's updateDistance, skipping the
 * prompt at position 0; clearing the selection does nothing.
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import android.view.View;
import android.widget.AdapterView;

class FromSpinnerListener implements AdapterView.OnItemSelectedListener{

    final DistanceToolFragment fragment;

    FromSpinnerListener(DistanceToolFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0)
            fragment.updateDistance();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
