/*
 * Shows a list of strings as identical black rows, one per string, with no prompt entry and no
 * digit conversion.
 */
package com.elvavex.guilds.pickers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;

import java.util.List;

public class SimpleStringAdapter extends BaseAdapter {

    /**
     * The caller's list itself is stored, so changes made to it appear once the adapter is told
     * its data changed.
     */
    private List<String> items;

    private Context context;

    public SimpleStringAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    private PersianTextView createTextView() {

        PersianTextView textView = new PersianTextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

        textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        // Padding runs left, top, right, bottom: nothing on the left, 20 dp on the right and 3 dp
        // above and below.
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

        PersianTextView textView;

        // Reuses the recycled view; as every row is styled alike, only the text has to be
        // replaced.
        if (v == null) {
            textView = createTextView();
        } else {
            textView = (PersianTextView) v;
        }

        textView.setText(items.get(pos));

        return textView;
    }
}
