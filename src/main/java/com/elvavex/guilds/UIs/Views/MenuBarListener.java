/*
 * MenuBarView calls this with the 1-based index of each newly selected slot.
 */
package com.elvavex.guilds.UIs.Views;

public interface MenuBarListener {
    void onItemSelected(int index);
}
