/*
 * Callback that reports a selected item as an integer index.
 */
package com.elvavex.guilds.UIs.Views;

public interface ItemIndexListener {

    void onIndexSelected(int index);

}
