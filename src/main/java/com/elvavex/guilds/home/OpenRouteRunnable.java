/*
 * Delayed action for the in-app route option. It opens the trace-route screen for the fragment's
 * selectedItems as that field stands when the action runs.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.Utils.FragmentNavigator;

class OpenRouteRunnable implements Runnable {

    RouteOptionListener listener;

    OpenRouteRunnable(RouteOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FragmentNavigator.showTraceRoute(listener.fragment.getActivity(), listener.fragment.selectedItems);
    }
}
