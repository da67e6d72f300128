/*
 * Number picker that restyles its text-entry child with the IranSans typeface, the textSizeSmall
 * dimension and the grayDark color. The styling happens in addView overrides, so it applies to
 * children as they are attached rather than in the constructors. The two addView overloads that
 * take layout params load the font into the typeface field, and styleEditText reads that field for
 * each EditText child.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;

public class PersianNumberPicker extends NumberPicker {
    public PersianNumberPicker(Context context) {
        super(context);
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    Typeface typeface;

    /**
     * Non-EditText children pass through unchanged; the size is given in pixels because
     * getDimension already returns the resource converted to pixels.
     */
    private void styleEditText(View v) {
        if(v instanceof EditText) {
            ((EditText) v).setTypeface(typeface);
            ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.textSizeSmall));
            ((EditText) v).setTextColor(ContextCompat.getColor(getContext(), R.color.grayDark));
        }
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        typeface = Fonts.getIranSans();
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        typeface = Fonts.getIranSans();
        styleEditText(child);
    }

}
