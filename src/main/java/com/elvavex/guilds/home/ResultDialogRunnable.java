/*
 * Fills the map's list dialog with the items that mapController currently holds. HomeMapFragment
 * posts it 200 ms after showing the dialog.
 */
package com.elvavex.guilds.home;

import com.elvavex.guilds.UIs.dialogs.SearchesListDialog;

class ResultDialogRunnable implements Runnable {

    HomeMapFragment fragment;
    SearchesListDialog dialog;

    ResultDialogRunnable(HomeMapFragment fragment, SearchesListDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.addItems(fragment.mapController.getItems());
    }
}
