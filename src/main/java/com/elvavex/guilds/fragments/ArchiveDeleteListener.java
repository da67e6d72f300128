/*
 * Finishes an archive deletion once deleteTempAsync reports back. It removes the row at the
 * position captured when the dialog opened, then deletes each picture file of the removed entry.
 * The data argument is ignored.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.place.temp.TempPlaceEntry;
import com.elvavex.guilds.place.temp.TempPlacesCallback;

import java.util.List;

class ArchiveDeleteListener implements TempPlacesCallback{
    final ArchiveDeleteDialogCallback callback;

    ArchiveDeleteListener(ArchiveDeleteDialogCallback callback){
        this.callback = callback;
    }

    @Override
    public void onTempPlacesLoaded(List<TempPlaceEntry> data) {
        callback.fragment.adapter.removePlace(callback.position);
        for(AddPlaceImageModel im : callback.item.getPictures()){
            im.getFile().delete();
        }
    }
}
