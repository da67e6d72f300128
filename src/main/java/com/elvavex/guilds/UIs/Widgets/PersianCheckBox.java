/*
 * Builds a horizontal row of a platform CheckBox followed by a PersianTextView label.
 * CheckBoxChangeListener watches the box and CheckBoxToggleListener handles taps on the row. The
 * checked state lives only in the inner box, and SavedState carries it across saving and restoring
 * the view state.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * A check box with an IranSans label; a tap anywhere on the row toggles it.
 */
public class PersianCheckBox extends LinearLayout {
    CheckBox innerCheckBox;
    /**
     * Null until setOnChangeListener is called.
     */
    OnCheckedListener onCheckedListener;
    private PersianTextView label;

    public PersianCheckBox(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        setGravity(Gravity.CENTER_VERTICAL);
        innerCheckBox = new CheckBox(getContext());
        label = new PersianTextView(getContext());
        addView(innerCheckBox);
        addView(label);
        // setChecked changes the inner box, so this listener sees changes made by code as well as
        // taps.
        innerCheckBox.setOnCheckedChangeListener(new CheckBoxChangeListener(this));
        setOnClickListener(new CheckBoxToggleListener(this));
    }

    public void setOnChangeListener(OnCheckedListener listener) {
        onCheckedListener = listener;
    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setChecked(boolean checked) {
        innerCheckBox.setChecked(checked);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.checked = innerCheckBox.isChecked();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState made by onSaveInstanceState. The parent gets its own state back
        // first, and only then is the box set.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        setChecked(savedState.checked);
    }

    static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        boolean checked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            // The read order must match writeToParcel: parent fields first, then one int, 1 for
            // checked and 0 for unchecked.
            checked = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(checked ? 1 : 0);
        }
    }
}
