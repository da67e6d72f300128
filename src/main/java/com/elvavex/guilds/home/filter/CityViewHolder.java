/*
 * Holds one city cell's views, its CityModel, a copy of that model's id and a selected flag.
 * CityFilterFragment keeps it as the cell's tag, matches its city's id against the search request
 * and passes the CityModel to its listener.
 */
package com.elvavex.guilds.home.filter;

import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CityModel;

class CityViewHolder {


    final CityFilterFragment owner;

    public int cityId;

    public boolean selected;

    public CityModel city;

    public View mainHolder;

    public TextView titleView;

    public TextView iconView;


    public CityViewHolder(CityFilterFragment owner, CityModel city, View cellView) {
        this.owner = owner;
        this.cityId = city.cityId;
        this.city = city;
        mainHolder = cellView.findViewById(R.id.categoryCellMainHolder);
        titleView = (TextView) cellView.findViewById(R.id.categoryCellTitle);
        iconView = (TextView) cellView.findViewById(R.id.categoryCellIcon);
    }
}
