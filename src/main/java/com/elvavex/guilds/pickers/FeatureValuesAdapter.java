/*
 * Shows the values of one feature in a spinner, with a fixed prompt at position 0 and each value's
 * name after it, shifted by one.
 */
package com.elvavex.guilds.pickers;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.StringUtils;

public class FeatureValuesAdapter extends BaseAdapter {
    private Context context;

    /**
     * Only a reference is held, so count and names follow the feature's featureValues list as it
     * is when each method runs.
     */
    private Feature feature;

    public FeatureValuesAdapter(Context context, Feature feature) {
        this.context = context;
        this.feature = feature;
    }

    private PersianTextView createTextView() {

        PersianTextView textView = new PersianTextView(context);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

        textView.setGravity(Gravity.RIGHT);

        textView.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
        textView.setPadding(DimensionUtils.dpToPx(20f, context), DimensionUtils.dpToPx(3f, context), DimensionUtils.dpToPx(20f, context), DimensionUtils.dpToPx(3f, context));
        return textView;
    }

    @Override
    public int getCount() {
        // One more than the number of values, for the prompt row: three values give four rows, and
        // a feature with none still shows the prompt.
        return feature.featureValues.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Shifted by one like getView; position 0 is the prompt and has no value.
        return position == 0 ? null : feature.featureValues.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, ViewGroup p) {

        // Builds a fresh view on every call and ignores the recycled one, so nothing from an
        // earlier row needs resetting; every row, the prompt included, keeps the dark gray set in
        // createTextView.
        TextView textView = createTextView();
        if (pos==0)
            textView.setText("انتخاب کنید");
        else
            textView.setText(StringUtils.toPersianDigits(feature.featureValues.get(pos-1).name));

        return textView;
    }
}
