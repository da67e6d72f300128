/*
 * Extends the plain wiki city row holder with eight temperature fields, a high and a low for each
 * season. The constructor inflates the season layout into the base holder's season slot and makes
 * that slot visible. bind fills the base fields first and then the temperatures, each shown with
 * Persian digits.
 */
package com.elvavex.guilds.wikicity;

import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.StringUtils;

class WikiCitySeasonViewHolder extends WikiCityViewHolder {

    TextView springMaxView;
    TextView springMinView;
    TextView summerMaxView;
    TextView summerMinView;
    TextView autumnMaxView;
    TextView autumnMinView;
    TextView winterMaxView;
    TextView winterMinView;

    final WikiCityAdapter adapter2;

    public WikiCitySeasonViewHolder(WikiCityAdapter adapter, View itemView) {
        super(adapter, itemView);
        adapter2 = adapter;

        // Made visible once here: this holder is only created for season rows, and RecyclerView
        // reuses holders only within one view type, so the slot never needs hiding again.
        seasonHolder.setVisibility(View.VISIBLE);
        View seasonHolderView = adapter.inflater.inflate(R.layout.row_wiki_city_season, null);
        seasonHolder.addView(seasonHolderView);

        // Looked up in the inflated season block, not in itemView, since these ids live in the
        // season layout.
        springMaxView = (TextView) seasonHolderView.findViewById(R.id.springMaxTV);
        springMinView = (TextView) seasonHolderView.findViewById(R.id.springMinTV);
        summerMaxView = (TextView) seasonHolderView.findViewById(R.id.summerMaxTV);
        summerMinView = (TextView) seasonHolderView.findViewById(R.id.summerMinTV);
        autumnMaxView = (TextView) seasonHolderView.findViewById(R.id.automnMaxTV);
        autumnMinView = (TextView) seasonHolderView.findViewById(R.id.automnMinTV);
        winterMaxView = (TextView) seasonHolderView.findViewById(R.id.winterMaxTV);
        winterMinView = (TextView) seasonHolderView.findViewById(R.id.winterMinTV);

    }

    @Override
    public void bind(WikiCityRow row) {
        // Sets the icon, title, content and header; row.season is non-null here because the
        // adapter only binds this holder to rows with a season.
        super.bind(row);

        springMaxView.setText(StringUtils.intToPersianDigits(row.season.highTemperatureSpring));
        springMinView.setText(StringUtils.intToPersianDigits(row.season.lowTemperatureSpring));
        summerMaxView.setText(StringUtils.intToPersianDigits(row.season.highTemperatureSummer));
        summerMinView.setText(StringUtils.intToPersianDigits(row.season.lowTemperatureSummer));
        autumnMaxView.setText(StringUtils.intToPersianDigits(row.season.highTemperatureAutumn));
        autumnMinView.setText(StringUtils.intToPersianDigits(row.season.lowTemperatureAutumn));
        winterMaxView.setText(StringUtils.intToPersianDigits(row.season.highTemperatureWinter));
        winterMinView.setText(StringUtils.intToPersianDigits(row.season.lowTemperatureWinter));
    }
}
