/*
 * Callback that receives the date chosen in DatePickerDialogFragment as a year, a month and a day.
 */
package com.elvavex.guilds.UIs.dialogs;

public interface DatePickedListener {
    void onDatePicked(int year, int month, int day);
}
