// Stand-in for a Persian date picker library no registry serves: a date of the Jalali calendar
// (month 1-12). A new one holds today's date, converted by the app's own
// com.elvavex.guilds.Utils.date.CalendarConverter (the one Gregorian-to-Jalali conversion of the project).
package ir.smartlab.persiandatepicker.a;

import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;

import java.util.Calendar;

public class a_2 {
    private int year, month, day;

    public a_2() {
        Calendar now = Calendar.getInstance();
        PersianDate today = CalendarConverter.gregorianToPersian(
                new PersianDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));
        a(today.getYear(), today.getMonth() + 1, today.getDay());
    }

    /** Sets the year, the month (1-12) and the day. */
    public void a(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int b() {
        return year;
    }

    public int c() {
        return month;
    }

    public int e() {
        return day;
    }
}
