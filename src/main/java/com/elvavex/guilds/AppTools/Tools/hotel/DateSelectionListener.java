/*
 * Receives the date picked in the dialog, shows it formatted with Persian digits, and writes year,
 * month and day back to the hotel fragment for the next search and the next picker.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import com.elvavex.guilds.UIs.dialogs.DatePickedListener;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.date.PersianDate;

class DateSelectionListener implements DatePickedListener {

    final HotelReservationFragment owner;

    DateSelectionListener(HotelReservationFragment owner){
        this.owner = owner;


    }
    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker reports a one-based month, while PersianDate takes a zero-based one, so 1 is
        // subtracted here.
        PersianDate date = new PersianDate(year, month - 1, day);
        owner.dateText.setText(StringUtils.toPersianDigits(date.formatDate()));
        owner.year = year;
        // Stored one-based, matching what initViews sets and what search writes into the request.
        owner.month = month;
        owner.dayOfMonth = day;

    }

}
