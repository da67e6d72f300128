/*
 * Supplies the rows of a date-part spinner, filling one list of strings with years, Persian month
 * names or day numbers according to the type given at construction. The list is built once in the
 * constructor and never changes, so getCount, getItem and getView all read the same entries.
 * Position 0 is always a prompt word, drawn in gray. The values are drawn in black with Persian
 * digits, while getItemText and getItem return the stored strings unchanged.
 */
package com.elvavex.guilds.pickers;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateSpinnerAdapter extends BaseAdapter {
    Context context;

    /**
     * Chooses which list populate builds; any value other than 1, 2 or 3 leaves the list empty, so
     * the spinner shows no rows at all.
     */
    private int type;
    private List<String> items;

    public DateSpinnerAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        populate();
    }

    // type 1 lists years, 2 months and 3 days, each after a prompt entry
    private void populate() {

        items = new ArrayList<String>();
        switch (type) {

            case 1:

                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                PersianDate persianDate = new PersianDate(year, month, day);
                PersianDate pdate = CalendarConverter.gregorianToPersian(persianDate);
                int persianYear = pdate.getYear();


                items.add("سال");
                // Counts down from the current Persian year Y to Y - 100, so the newest year
                // follows the prompt: 101 years, 102 entries in all.
                for (int i = persianYear; i >= persianYear - 100; i--) {
                    items.add(i+"");
                }
                break;
            case 2:
                items.add("ماه");

                items.add("فروردین");
                items.add("اردیبهشت");
                items.add("خرداد");
                items.add("تیر");
                items.add("مرداد");
                items.add("شهریور");
                items.add("مهر");
                items.add("آبان");
                items.add("آذر");
                items.add("دی");
                items.add("بهمن");
                items.add("اسفند");

                break;
            case 3:
                items.add("روز");
                // Always 31 days, since this list does not depend on any month.
                for (int i = 1; i <= 31; i++) {
                    items.add(i+"");
                }
                break;
        }
    }

    private PersianTextView createTextView() {

        PersianTextView textView = new PersianTextView(context);

        textView.setGravity(Gravity.RIGHT);

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));

        textView.setPadding(0, DimensionUtils.dpToPx(3f, context), DimensionUtils.dpToPx(20f, context), DimensionUtils.dpToPx(3f, context));
        return textView;
    }

    /**
     * Returns the stored string as is, so index 0 yields the prompt word rather than a value; a
     * position past the end throws from the list.
     */
    public String getItemText(int selectedPos) {
        return items.get(selectedPos);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return getItemText(pos);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View v, ViewGroup p) {
        PersianTextView textView;
        if (v == null){
            textView = createTextView();
        }else{
            textView = (PersianTextView) v;
        }

        // Both colors are set on every call because a recycled view may still carry the other one.
        if (pos == 0) {
            textView.setTextColor(context.getResources().getColor(R.color.gray));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }

        textView.setText(StringUtils.toPersianDigits(items.get(pos)));

        return textView;
    }


}
