// Stand-in for a Persian date picker library no registry serves: year, month and day pickers of the
// Jalali calendar, showing today's date (see ir.smartlab.persiandatepicker.a.a_2) until one is set.
package ir.smartlab.persiandatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.elvavex.guilds.Utils.date.CalendarConverter;

import ir.smartlab.persiandatepicker.a.a_2;

public class PersianDatePicker extends LinearLayout {
    private final NumberPicker yearPicker, monthPicker, dayPicker;

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = addPicker(1300, 1500);
        monthPicker = addPicker(1, 12);
        monthPicker.setDisplayedValues(CalendarConverter.monthNames);
        dayPicker = addPicker(1, 31);
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                dayPicker.setMaxValue(daysIn(newValue));
            }
        });
        setDisplayPersianDate(new a_2());
    }

    private NumberPicker addPicker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker);
        return picker;
    }

    /** The first six months have 31 days, the others 30. */
    private static int daysIn(int month) {
        return month <= 6 ? 31 : 30;
    }

    public a_2 getDisplayPersianDate() {
        a_2 date = new a_2();
        date.a(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return date;
    }

    public void setDisplayPersianDate(a_2 date) {
        yearPicker.setValue(date.b());
        monthPicker.setValue(date.c());
        dayPicker.setMaxValue(daysIn(date.c()));
        dayPicker.setValue(date.e());
    }
}
