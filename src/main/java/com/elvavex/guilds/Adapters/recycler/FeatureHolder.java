/*
 * Renders one Feature as a single text line of the form "name: selection", and bind picks the
 * format from the feature's type. Each format walks featureValues for entries with isSelected set
 * and appends their names. When none is selected, a fixed placeholder text is appended instead.
 * The result passes through StringUtils.toPersianDigits before display.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.Utils.StringUtils;

class FeatureHolder extends RecyclerView.ViewHolder {
    public TextView title;
    final FeatureAdapter adapter;

    public FeatureHolder(FeatureAdapter a, View itemView) {
        super(itemView);
        adapter = a;
        title = (TextView) itemView.findViewById(R.id.featureTitle);
        // The click target is the inner featureRowHolder view, not the whole item view.
        itemView.findViewById(R.id.featureRowHolder).setOnClickListener(new FeatureClickListener(this, adapter));
    }

    private void bindSingleSelect(Feature f) {
        String result = f.name + ": ";
        boolean isSelected = false;
        // Only the first selected value is shown; any later selected ones are ignored.
        for (FeatureValue fv : f.featureValues)
            if (fv.isSelected) {
                isSelected = true;
                result += fv.name;
                break;
            }
        if (!isSelected)
            result += "انتخاب نشده";

        title.setText(StringUtils.toPersianDigits(result));
    }

    private void bindMultiSelect(Feature f) {
        String result = f.name + ": ";
        boolean isSelected = false;
        for (FeatureValue fv : f.featureValues)
            if (fv.isSelected) {
                isSelected = true;
                result += fv.name + ", ";
            }
        // Each name is followed by ", ", so the last two characters are cut. Values A and B give
        // "name: A, B, ", which becomes "name: A, B".
        if (isSelected)
            result = result.substring(0, result.length() - 2);
        else
            result += "انتخاب نشده";

        title.setText(StringUtils.toPersianDigits(result));
    }

    private void bindSpinner(Feature f) {
        String result = f.name + ": ";
        boolean isSelected = false;
        for (FeatureValue fv : f.featureValues) {
            if (fv.isSelected) {
                result += fv.name;
                isSelected = true;
                break;
            }
        }
        if (!isSelected)
            result += "انتخاب نشده";

        title.setText(StringUtils.toPersianDigits(result));
    }

    private void bindNumberPercent(Feature f) {
        String result = f.name + ": ";
        boolean isSelected = false;
        for (FeatureValue fv : f.featureValues) {
            if (fv.isSelected) {
                // The percent sign goes before the value, so a value 20 reads "name: %20" before
                // digit conversion.
                result += "%" + fv.name;
                isSelected = true;
                break;
            }
        }
        if (!isSelected)
            result += "انتخاب نشده";

        title.setText(StringUtils.toPersianDigits(result));
    }

    public void bind(Feature f) {
        // A type other than these four leaves the title unchanged, so a recycled row keeps the
        // text of the feature it showed before.
        if (f.featureType == Feature.Type.SingleSelect)
            bindSingleSelect(f);
        else if (f.featureType == Feature.Type.MultiSelect)
            bindMultiSelect(f);
        else if (f.featureType == Feature.Type.Spinner)
            bindSpinner(f);
        else if (f.featureType == Feature.Type.NumberPercent)
            bindNumberPercent(f);
    }
}
