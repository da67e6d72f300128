/*
 * Fills one forecast row with the day, minimum and maximum temperatures plus a Celsius suffix, a
 * weather icon fetched from an icon URL, and a two-line label holding the weekday name and the
 * Persian day and month. All digits are turned into Persian digits before display. Text is set
 * only when the owning WeatherAdapter has a context, and createForecastHolder sets that context
 * before any holder is built.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.Weather.Components.WeatherIcons;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastItem;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;
import com.elvavex.guilds.Utils.image.ImageLoader;

import java.util.Calendar;

public class ForecastViewHolder extends RecyclerView.ViewHolder {
    final WeatherAdapter adapter;
    ImageView iconView;
    TextView dayNameText, maxText, minText, tempText;

    public ForecastViewHolder(WeatherAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        minText = (TextView) view.findViewById(R.id.minTV);
        maxText = (TextView) view.findViewById(R.id.maxTV);
        tempText = (TextView) view.findViewById(R.id.tempTV);
        dayNameText = (TextView) view.findViewById(R.id.dayNameTV);
        iconView = (ImageView) view.findViewById(R.id.icon);
    }

    public void bind(ForecastItem item) {

        if (adapter.context != null) {
            tempText.setText(StringUtils.toPersianDigits(String.valueOf(item.temp.getDay())) + WeatherIcons.degreeSymbol + "C");
            minText.setText(StringUtils.toPersianDigits(String.valueOf(item.temp.getMin())) + WeatherIcons.degreeSymbol + "C");
            maxText.setText(StringUtils.toPersianDigits(String.valueOf(item.temp.getMax())) + WeatherIcons.degreeSymbol + "C");

            // Only the first weather entry's icon is used; an empty weather list would throw here.
            ImageLoader.create(adapter.context).loadUrl(WeatherIcons.iconUrl(item.weather.get(0).icon), iconView);

            // forecast date is given in seconds
            Calendar cal = Calendar.getInstance();
            // The 1000L literal makes the multiplication long, so a seconds value near
            // 1,500,000,000 becomes 1,500,000,000,000 ms without int overflow.
            cal.setTimeInMillis(item.date * 1000L);

            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, and weekDayNames is indexed directly
            // by that value.
            String dayOfYeat = CalendarConverter.weekDayNames[cal.get(Calendar.DAY_OF_WEEK)] + "\n";
            // Calendar.MONTH is zero-based, and that raw value is what gregorianToPersian
            // receives.
            PersianDate persianDate = CalendarConverter.gregorianToPersian(new PersianDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)));

            dayOfYeat += persianDate.getDay() + " " + CalendarConverter.monthNames[persianDate.getMonth()];

            dayNameText.setText(StringUtils.toPersianDigits(dayOfYeat));
        }
    }
}
