/*
 * Turns a list of strings into small, black, right-padded Persian text rows for an
 * ArrayAdapter-backed view. Each call to getView builds a new PersianTextView and sets the item's
 * text on it.
 */
package com.elvavex.guilds.Adapters.text;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.ArrayList;

public class PersianTextAdapter extends ArrayAdapter<String> {

    public PersianTextAdapter(Context context, ArrayList<String> words) {
        // Resource id 0 is passed because getView builds its own views and never inflates a
        // layout.
        super(context, 0, words);
    }

    private PersianTextView createTextView() {
        Context context = getContext();

        PersianTextView persianTextView = new PersianTextView(context);
        // getDimension already returns pixels, so the size is set in pixel units to avoid scaling
        // it twice.
        persianTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));
        persianTextView.setTextColor(ContextCompat.getColor(context, R.color.black));
        persianTextView.setPadding(0, DimensionUtils.dpToPx(3, context), DimensionUtils.dpToPx(20, context), DimensionUtils.dpToPx(3, context));

        return persianTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PersianTextView view = createTextView();

        String item = getItem(position);
        view.setText(item);

        return view;
    }



}
