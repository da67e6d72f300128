/*
 * Shows a list of strings in a spinner, treating the caller's first string as a prompt drawn in
 * gray and the rest in black.
 */
package com.elvavex.guilds.pickers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Package-private and held by reference, so code in the same package can replace or edit it
     * directly.
     */
    List<String> items;

    public StringListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    private PersianTextView createTextView() {

        PersianTextView textView = new PersianTextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        textView.setPadding(0, DimensionUtils.dpToPx(3f, context), DimensionUtils.dpToPx(20f, context), DimensionUtils.dpToPx(3f, context));
        return textView;
    }

    @Override
    public int getCount() {
        return items.size();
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

        // A new view per call, ignoring the recycled one; getItem returns the prompt string at
        // index 0, so position 0 does not stand for a real choice.
        TextView textView = createTextView();
        textView.setText(items.get(pos));
        if (pos == 0)
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray));
        else
            textView.setTextColor(ContextCompat.getColor(context, R.color.black));

        return textView;
    }
}
