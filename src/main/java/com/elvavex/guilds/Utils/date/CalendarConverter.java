package com.elvavex.guilds.Utils.date;

/**
 * Converts Gregorian dates to the Persian (Solar Hijri) calendar. Months are zero-based on both
 * sides, as Calendar.MONTH gives them.
 */
public class CalendarConverter {

    public static String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /**
     * Indexed by Calendar.DAY_OF_WEEK, so slot 0 is unused and 1 is Sunday.
     */
    public static String[] weekDayNames = {"", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه",
            "جمعه", "شنبه"};
    /**
     * Another name for the same array, so changing an entry changes both.
     */
    public static String[] dayNames = weekDayNames;

    /**
     * Days of a common year before each month: March, index 2, has 31 + 28 = 59.
     */
    private static final int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    public static PersianDate gregorianToPersian(PersianDate gregorian) {
        int year = gregorian.getYear();
        // 29 February of a year is counted only from March on.
        int leapYear = gregorian.getMonth() > 1 ? year + 1 : year;
        // Days counted so that day 0 is the first day of a 33-year Persian cycle.
        int days = 355666 + 365 * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 + (leapYear + 399) / 400
                + daysBeforeMonth[gregorian.getMonth()] + gregorian.getDay();
        // 12053 days make 33 Persian years, 1461 make 4.
        int persianYear = -1595 + 33 * (days / 12053);
        days %= 12053;
        persianYear += 4 * (days / 1461);
        days %= 1461;
        // The first year of each 4-year block has 366 days, 0 to 365. Later years shift back by
        // that extra day.
        if (days > 365) {
            persianYear += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six months have 31 days and the next five 30; Esfand has the rest.
        if (days < 186)
            return new PersianDate(persianYear, days / 31, days % 31 + 1);
        // From day 186, months have 30 days: day 200 is month 6 + 14 / 30 = 6, day 15. Day 365
        // comes only in the long year and gives Esfand 30.
        return new PersianDate(persianYear, 6 + (days - 186) / 30, (days - 186) % 30 + 1);
    }

    public static PersianDate toPersianDate(PersianDate gregorian) {
        return gregorianToPersian(gregorian);
    }

    public static PersianDate toPersian(PersianDate gregorian) {
        return gregorianToPersian(gregorian);
    }
}
