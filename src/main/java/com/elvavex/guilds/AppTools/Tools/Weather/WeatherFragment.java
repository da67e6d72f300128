/*
 * Screen of the weather tool. On first view creation it binds its views, keeps only configured
 * cities with a non-zero OpenWeatherMap id and loads weather for the first one. Loading is a
 * chain: loadCurrentWeather clears the display and enqueues the current request, whose callback
 * calls loadForecast, whose callback fills the adapter. The callbacks, the city picker and the
 * retry listener all write directly into the package-private fields here. Errors go through
 * showErrorDialog, where the errorShowing flag keeps to one dialog until RetryListener clears it.
 */
package com.elvavex.guilds.AppTools.Tools.Weather;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.b.a.n;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.Weather.Components.WeatherApiClient;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.Adapters.recycler.WeatherAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.CityModel;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.CurrentWeatherResponse;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastResponse;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.features.ConfigData;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WeatherFragment extends Fragment implements View.OnClickListener, ToolFragmentProvider {
    private View rootView;
    TextView dateText;
    TextView tempText;
    ImageView iconView;
    private RecyclerView forecastList;
    private ProgressView progressView;

    List<CityModel> cities;
    CityModel selectedCity;
    WeatherAdapter forecastAdapter;
    int selectedCityIndex = 0;
    /**
     * Remaining automatic retries per request type; the callbacks decrement them on failure and
     * reset them to 3 on success or once they reach 0.
     */
    int currentRetries = 3;
    int forecastRetries = 3;
    QuestionDialog alertDialog;

    /**
     * Set when the error dialog opens and cleared only by RetryListener, so repeated failures do
     * not stack dialogs.
     */
    boolean errorShowing = false;

    private void initViews() {
        GuildsApp.getInstance().trackScreen("Weather Tool Fragment");

        dateText = (TextView) rootView.findViewById(R.id.weatherToolsDate);
        tempText = (TextView) rootView.findViewById(R.id.weatherToolsTemp);
        iconView = (ImageView) rootView.findViewById(R.id.weatherToolsIcon);

        forecastList = (RecyclerView) rootView.findViewById(R.id.weatherRecyclerView);
        progressView = (ProgressView) rootView.findViewById(R.id.weatherCircularProgressView);

        // Only cities with a non-zero openWeatherMapId are kept, since that id is what both
        // requests send.
        cities = new ArrayList<>();
        for (CityModel city : ConfigData.getCities()) {
            if (city.openWeatherMapId != 0)
                cities.add(city);
        }

        forecastList.setItemAnimator(new n(new OvershootInterpolator()));
        forecastList.getItemAnimator().setAddDuration(200);
        forecastAdapter = new WeatherAdapter();
        forecastList.setAdapter(forecastAdapter);

        // Requires at least one such city; with none, cities.get(0) throws.
        selectedCity = cities.get(0);

        // The picker is offered only when there is more than one city to choose from; otherwise
        // its button is hidden.
        if (cities.size() > 1)
            rootView.findViewById(R.id.weatherSelectCity).setOnClickListener(this);
        else
            rootView.findViewById(R.id.weatherSelectCity).setVisibility(View.GONE);

        loadCurrentWeather();
    }

    final void loadCurrentWeather(){
        progressView.start();
        // ForecastCallback only appends, so clearing here keeps rows from an earlier city or retry
        // from piling up.
        forecastAdapter.clear();

        dateText.setText("");
        tempText.setText("");
        iconView.setImageBitmap(null);
        // Metric units return the temperature in Celsius, which matches the "C" suffix the
        // callback appends.
        Call<CurrentWeatherResponse> weatherCall = WeatherApiClient.getInstance().getApi().current(
                selectedCity.openWeatherMapId,
                "metric",
                "YOUR_OPENWEATHERMAP_APP_ID"
        );

        weatherCall.enqueue(new CurrentWeatherCallback(this));
    }

    final void loadForecast() {
        // Asks for 16 daily entries, of which ForecastCallback drops the first as today.
        Call<ForecastResponse> forecastCall = WeatherApiClient.getInstance().getApi().forecast(
                selectedCity.openWeatherMapId,
                "metric",
                16,
                "YOUR_OPENWEATHERMAP_APP_ID"
        );

        forecastCall.enqueue(new ForecastCallback(this));
    }

    private void showCityPicker() {
        List<String> cityNames = new ArrayList<>();
        for (CityModel city : cities)
            cityNames.add(city.cityName);

        // The current index is passed as the dialog's selected item, and the title string is shown
        // as it stands.
        new CityPickerDialog(this, getActivity(), "انتخاب شهر", cityNames, selectedCityIndex).show();
    }

    final void hideProgress() {
        progressView.stop();
    }

    final void showErrorDialog() {
        try {
            // Both callbacks can reach this for the same failed load, and the flag lets only the
            // first one open a dialog.
            if (!errorShowing) {
                errorShowing = true;
                String msg = "عدم ارتباط با اینترنت";
                // The message text depends on whether the device is connected at the moment the
                // dialog is built.
                if (NetworkUtils.isNetworkConnected())
                    msg = "خطا در دریافت اطلاعات";

                if (alertDialog == null || !alertDialog.isShowing()) {
                    // The dialog is not cancelable, so it is closed through its two buttons, and
                    // both are handled by RetryListener.
                    alertDialog = new QuestionDialogBuilder(this.getActivity())
                            .setTitle(R.string.warningIcon)
                            .setStyle(QuestionDialog.GuildsQuestionDialogStyleRed)
                            .setMessage("خطا")
                            .setIcon(msg)
                            .setCancelable(false)
                            .setRightText("تلاش مجدد")
                            .setLeftText("انصراف")
                            .setListener(new RetryListener(this))
                            .build();
                    alertDialog.show();
                }
            }
        } catch (Exception ignored){}
    }

    @Override
    public Fragment createFragment() {
        // Each call returns a new fragment instance that is independent of this one.
        return new WeatherFragment();
    }

    @Override
    public void onClick(View view) {
        showCityPicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView, so a later onCreateView returns it without
        // running initViews again or reloading weather.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_tools_weather, container, false);
            initViews();
        }

        return rootView;
    }
}
