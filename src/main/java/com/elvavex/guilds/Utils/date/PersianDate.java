/*
 * Mutable holder for a year, month and day with two string forms. formatDate gives the day, the
 * month name and the year, using the month as an index into CalendarConverter.monthNames. toString
 * gives year/month/day as plain numbers.
 */
package com.elvavex.guilds.Utils.date;

public class PersianDate {
    private int year;
    private int month;
    private int day;

    public PersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public String formatDate(){
        return getDay() + " " + CalendarConverter.monthNames[ getMonth()] + " " + getYear();
    }

    @Override
    public String toString() {
        return getYear() + "/" + getMonth() + "/" + getDay();
    }
}
