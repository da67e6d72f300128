/*
 * Lists cities, provinces or countries for a spinner, and the runtime class of the first element
 * decides which. A matching prompt fills position 0 and the names follow it. The level found in
 * the constructor drives both the row count and the cast used to read each name, so every element
 * must be of the same model class as the first.
 */
package com.elvavex.guilds.pickers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter<ItemType> extends BaseAdapter {

    private Context context;

    /**
     * TYPE_NONE also covers an empty list, since the level field then keeps its default of 0,
     * which equals it.
     */
    private final int TYPE_NONE = 0;
    private final int TYPE_CITY = 1;
    private final int TYPE_PROVINCE = 2;
    private final int TYPE_COUNTRY = 3;

    /**
     * Never null after construction, because a null argument is replaced by an empty list.
     */
    private List<ItemType> items;

    private int level;

    public LocationListAdapter(List<ItemType> items, Context context) {

        this.context = context;

        if (items == null) {
            this.items = new ArrayList<>();
            level = TYPE_NONE;
        } else {
            this.items = items;
        }


        // The type of the first item decides which kind of location is listed
        if (this.items.size() > 0) {
            // Reads the argument, which is non-null here: a null argument leaves this.items empty,
            // so this block is skipped.
            if (items.get(0) instanceof OfflineCityModel)
                level = TYPE_CITY;
            else if (items.get(0) instanceof OfflineProvinceModel)
                level = TYPE_PROVINCE;
            else if (items.get(0) instanceof OfflineCountryModel)
                level = TYPE_COUNTRY;
            else
                level = TYPE_NONE;
        }
    }

    private PersianTextView createTextView() {

        PersianTextView textView = new PersianTextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setPadding(0, DimensionUtils.dpToPx(3f, context), DimensionUtils.dpToPx(20f, context), DimensionUtils.dpToPx(3f, context));
        return textView;
    }

    @Override
    public int getCount() {
        // A list of an unrecognised class, or an empty one, shows no rows, not even the prompt;
        // otherwise one extra row holds it, so five provinces give six rows.
        if (level == TYPE_NONE)
            return 0;
        else
            return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, ViewGroup p) {

        PersianTextView textView;

        if (v == null) {
            textView = createTextView();
        } else {
            textView = (PersianTextView) v;
        }

        // Position 0 shows a prompt, the items follow shifted by one
        if (pos == 0) {
            // getView is not reached with TYPE_NONE while getCount returns 0 for it, so one of the
            // three prompts is set here.
            switch (level) {
                case TYPE_CITY:
                    textView.setText("انتخاب شهر...");
                    break;
                case TYPE_PROVINCE:
                    textView.setText("انتخاب استان...");
                    break;
                case TYPE_COUNTRY:
                    textView.setText("انتخاب کشور...");
                    break;
            }
            textView.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            // The cast below throws ClassCastException if this element's class differs from the
            // first one's.
            ItemType item = items.get(pos - 1);

            switch (level) {
                case TYPE_CITY:
                    textView.setText(((OfflineCityModel) item).name);
                    break;
                case TYPE_PROVINCE:
                    textView.setText(((OfflineProvinceModel) item).name);
                    break;
                case TYPE_COUNTRY:
                    textView.setText(((OfflineCountryModel) item).name);
                    break;
            }
            // Reset on each bind because the recycled view may last have shown the gray prompt.
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        return textView;
    }
}
