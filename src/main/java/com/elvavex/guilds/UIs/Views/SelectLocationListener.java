/*
 * SelectLocationOverMapView passes 1 for its confirm button and 2 for its close view.
 */
package com.elvavex.guilds.UIs.Views;

public interface SelectLocationListener {

    public void onLocationAction(int index);

}
