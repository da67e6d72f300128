/*
 * Holds one filter row and styles it by the Feature's isChecked flag, using the mark icon and the
 * title colour.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

class FilterHolder extends RecyclerView.ViewHolder {
    TextView markIcon;
    TextView title;
    final FilterAdapter adapter;

    public FilterHolder(FilterAdapter a, View itemView) {
        super(itemView);
        adapter = a;
        markIcon = (TextView) itemView.findViewById(R.id.filterCellMarkIcon);
        title = (TextView) itemView.findViewById(R.id.filterCellTitle);
        // The whole row is clickable, and FilterClickListener does the toggling.
        itemView.setOnClickListener(new FilterClickListener(this, adapter));
    }

    public void bind(Feature f) {
        title.setText(f.name);
        if (f.isChecked) {
            markIcon.setVisibility(View.VISIBLE);
            title.setTextColor(ContextCompat.getColor(adapter.context, R.color.GuildsThemeColor));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or
            // not a row is checked.
            markIcon.setVisibility(View.INVISIBLE);
            title.setTextColor(ContextCompat.getColor(adapter.context, R.color.gray));
        }
    }
}
