package com.elvavex.guilds.Utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Patterns;
import android.widget.TextView;

import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers: Persian digits, server dates shown in the Persian calendar, and input checks.
 */
public class StringUtils {

    /**
     * Server dates look like "2017-03-21T14:05:00", maybe with fractions or a zone after the
     * seconds, which are ignored; the time part may be missing.
     */
    private static final Pattern serverDate = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})(?:[T ](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /**
     * Null stays null, so missing addresses and phone numbers can be passed as they are.
     */
    public static String toPersianDigits(String text) {
        if (text == null)
            return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('۰' + chars[i] - '0');
        }
        return new String(chars);
    }

    public static String intToPersianDigits(int number) {
        return toPersianDigits(String.valueOf(number));
    }

    public static String intToPersianDigits(String number) {
        return toPersianDigits(number);
    }

    /**
     * Returns null when the text is not a server date.
     */
    private static Calendar parseDate(String date) {
        if (date == null)
            return null;
        // lookingAt anchors only at the start, so anything after the seconds is allowed. trim
        // drops surrounding spaces first.
        Matcher m = serverDate.matcher(date.trim());
        if (!m.lookingAt())
            return null;
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time and millis, so a date without a time means midnight in
        // the device's default zone.
        calendar.clear();
        // Calendar months are zero-based, so "03" becomes 2. The lenient Calendar rolls over parts
        // out of range, such as month 13, instead of failing.
        calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        if (m.group(4) != null) {
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(4)));
            calendar.set(Calendar.MINUTE, Integer.parseInt(m.group(5)));
            if (m.group(6) != null)
                calendar.set(Calendar.SECOND, Integer.parseInt(m.group(6)));
        }
        return calendar;
    }

    /**
     * 0 when the text is not a server date.
     */
    public static long parseDateMillis(String date) {
        Calendar calendar = parseDate(date);
        return calendar == null ? 0 : calendar.getTimeInMillis();
    }

    /**
     * Gives for example "۱ فروردین ۱۳۹۶"; text that is not a server date is returned unchanged.
     */
    public static String formatPersianDate(String date) {
        Calendar calendar = parseDate(date);
        if (calendar == null)
            return date;
        PersianDate persianDate = CalendarConverter.gregorianToPersian(new PersianDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        return toPersianDigits(persianDate.formatDate());
    }

    /**
     * The Persian date followed by the time, for example "۱ فروردین ۱۳۹۶ ساعت: ۱۴:۰۵".
     */
    public static String formatPersianDateTime(String date) {
        Calendar calendar = parseDate(date);
        if (calendar == null)
            return date;
        // Locale.US keeps %02d in ASCII digits, which are then made Persian. Hours are on the
        // 24-hour clock.
        return formatPersianDate(date) + toPersianDigits(String.format(Locale.US, " ساعت: %02d:%02d",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isValidEmail(String email) {
        // Null gives false, not an error.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * At least 3 characters: English letters, digits and . _ - @ +
     */
    public static boolean isValidUsername(String userName) {
        // matches needs the whole text to fit, so one space or Persian letter makes it invalid.
        return userName != null && userName.matches("[A-Za-z0-9._@+-]{3,}");
    }

    /**
     * At least 6 characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }

    public static CharSequence fromHtml(String html) {
        return Html.fromHtml(html);
    }

    /**
     * Writes the view's digits in Persian, keeping its spans such as links.
     */
    public static void localizeText(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // One char is replaced by one, so the length and i stay in step and spans keep their
            // ranges.
            if (c >= '0' && c <= '9')
                text.replace(i, i + 1, String.valueOf((char) ('۰' + c - '0')));
        }
        textView.setText(text);
    }
}
