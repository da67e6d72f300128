/*
 * Dialog fragment that wraps a PersianDatePicker. newInstance stores a starting year, month and
 * day in the arguments, and onCreateView reads them back and preselects that date when year is
 * positive. The submit button copies the picker's displayed date into the fields, passes it to the
 * listener if one is set and cancels the dialog, while the close button cancels without notifying
 * anyone. The listener lives only in a field, not in the arguments, so setListener must be called
 * on the same instance that is shown.
 */
package com.elvavex.guilds.UIs.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.rey.material.widget.Button;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class DatePickerDialogFragment extends DialogFragment implements View.OnClickListener {

    private PersianDatePicker datePicker;
    private Button submitButton;

    /**
     * Hold the starting date from the arguments and are overwritten with the picked values on
     * submit.
     */
    private int year, month, day;

    private DatePickedListener listener;


    public static DatePickerDialogFragment newInstance(int year, int month, int day) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        // The values travel in the arguments Bundle under the keys YEAR, MONTH and DAY, which
        // onCreateView reads back.
        Bundle args = new Bundle();
        args.putInt("YEAR", year);
        args.putInt("MONTH", month);
        args.putInt("DAY", day);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DatePickedListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialogDatePickerCloseButton:
                getDialog().cancel();
                break;
            case R.id.dialogDatePickerSubmitButton:
                // The three values come from the picker's current display date, and the listener
                // receives exactly these field values.
                year = datePicker.getDisplayPersianDate().b();
                month = datePicker.getDisplayPersianDate().c();
                day = datePicker.getDisplayPersianDate().e();
                // Without a listener the pick is dropped, but the dialog still closes.
                if (listener != null)
                    listener.onDatePicked(year, month, day);
                getDialog().cancel();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);

        // A missing key gives 0, and a year of 0 skips the preselection below, so the picker keeps
        // its own default date.
        year = getArguments().getInt("YEAR", 0);
        month = getArguments().getInt("MONTH", 0);
        day = getArguments().getInt("DAY", 0);

        submitButton = (Button) view.findViewById(R.id.dialogDatePickerSubmitButton);
        datePicker = (PersianDatePicker) view.findViewById(R.id.persianDatePicker);
        view.findViewById(R.id.dialogDatePickerCloseButton).setOnClickListener(this);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        submitButton.setTypeface(Fonts.getIranSans());

        submitButton.setOnClickListener(this);

        // Select the given date in the picker
        if (year > 0) {
            // Built from the argument year, month and day so that the picker opens on the given
            // date instead of its default.
            ir.smartlab.persiandatepicker.a.a_2 pDate = new ir.smartlab.persiandatepicker.a.a_2();
            pDate.a(year, month, day);
            datePicker.setDisplayPersianDate(pDate);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();


    }
}
