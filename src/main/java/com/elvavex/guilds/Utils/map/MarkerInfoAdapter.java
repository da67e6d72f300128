/*
 * Builds a custom info window from map_pin_dialog, filled with the marker item's title, address
 * and thumbnail.
 */
package com.elvavex.guilds.Utils.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.image.ImageLoader;

class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
    final MapManager manager;

    MarkerInfoAdapter(MapManager mapManager){
        manager = mapManager;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Not used while getInfoWindow returns a view, which it does on every call.
        return null;
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        View v = manager.inflater.inflate(R.layout.map_pin_dialog, null);
        try {
            TextView title = (TextView)v.findViewById(R.id.title);
            TextView address = (TextView)v.findViewById(R.id.mapInfoAddress);
            ImageView thumbnail = (ImageView)v.findViewById(R.id.thumbnail);
            title.setText(manager.markerItems.get(marker).getTitle());
            address.setText(manager.markerItems.get(marker).getAddress());
            // A stored thumbnail is drawn at once; otherwise the launcher icon shows and the
            // medium image is requested, and InfoWindowImageCallback stores it and reopens the
            // window, which then takes this branch.
            if(manager.markerItems.get(marker).smallImage != null){
                thumbnail.setImageBitmap(manager.markerItems.get(marker).smallImage);
            }else{
                thumbnail.setImageResource(R.mipmap.ic_launcher);
                ImageLoader.create(manager.context).loadBitmap(manager.markerItems.get(marker).mainPicture.mediumImageUrl, new InfoWindowImageCallback(this, marker));
            }
        }catch (Exception ignore){}
        // If filling the fields fails, the inflated layout is still returned with whatever was set
        // before the error.
        return v;
    }
}
