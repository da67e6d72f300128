/*
 * Collects hotel search criteria (destination city, date, night count, person count, star rating
 * and sort order) and opens a result screen. onCreateView inflates the layout once and calls
 * initViews, which wires the widgets, shows the current Persian date and starts the city load.
 * Small listener classes write the user's choices back into its package-visible fields. search
 * then reads those fields into a HotelRequest and replaces the current screen with
 * HotelResultFragment.
 */
package com.elvavex.guilds.AppTools.Tools.hotel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.pickers.SimpleStringAdapter;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.AppTools.Tools.hotel.result.HotelResultFragment;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.HotelRequest;
import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.Widgets.ElvavexRatingBar;
import com.elvavex.guilds.UIs.dialogs.DatePickerDialogFragment;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.date.CalendarConverter;
import com.elvavex.guilds.Utils.date.PersianDate;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.data.OfflineLocationCache;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelReservationFragment extends Fragment
        implements View.OnClickListener, ToolFragmentProvider {


    View rootView;

    Spinner sortSpinner;

    ElvavexRatingBar ratingBar;

    TextView dateText;

    TextView nightCountText;

    /**
     * Picked date as Persian year, one-based month and day; set in initViews and overwritten by
     * DateSelectionListener.
     */
    int dayOfMonth;
    int month;
    int year;

    /**
     * Set by RatingBarListener; 0 means no star filter is sent.
     */
    int starRating;
    /**
     * Spinner position, used directly as an index into HotelRequest.SortType.
     */
    int sortIndex;

    TextView personCountText;

    Button searchButton;

    AutoCompleteTextView destinationInput;

    /**
     * Parallel to cities; both are filled by CityLoadCallback.
     */
    List<String> cityNames;

    List<OfflineCityModel> cities;

    String cityId;

    /**
     * Number of nights, kept between 1 and 10 by the plus and minus buttons and sent as
     * request.day.
     */
    private int nightCount = 1;

    private void showNightCount(int count) {
        nightCountText.setText(StringUtils.toPersianDigits(count + " شب"));
    }


    private int personCount = 1;

    /**
     * Sets up every widget and default value; runs only once per fragment, from the first
     * onCreateView.
     */
    private void initViews() {

        GuildsApp.getInstance().trackScreen("Hotels Tool Fragment");

        // A single request object is created here and refilled on each search.
        request = new HotelRequest();

        destinationInput = (AutoCompleteTextView) rootView.findViewById(R.id.hotelReservationDestination);
        nightCountText = (TextView) rootView.findViewById(R.id.hotelNightCount);
        personCountText = (TextView) rootView.findViewById(R.id.hotelPersonCount);
        dateText = (TextView) rootView.findViewById(R.id.hotelReservationDate);
        ratingBar = (ElvavexRatingBar) rootView.findViewById(R.id.hotelStarsPicker);
        sortSpinner = (Spinner) rootView.findViewById(R.id.hotelSortSpinner);

        searchButton = (Button) rootView.findViewById(R.id.hotelReservationSearchButton);
        searchButton.setTypeface(Fonts.getIranSans());

        searchButton.setOnClickListener(this);
        dateText.setOnClickListener(this);

        rootView.findViewById(R.id.hotelSortArrowIcon).setOnClickListener(this);
        rootView.findViewById(R.id.hotelNightCountMinus).setOnClickListener(this);
        rootView.findViewById(R.id.hotelNightCountPlus).setOnClickListener(this);
        rootView.findViewById(R.id.hotelPersonCountMinus).setOnClickListener(this);
        rootView.findViewById(R.id.hotelPersonCountPlus).setOnClickListener(this);

        showNightCount(nightCount);
        showPersonCount(personCount);

        ratingBar.setListener(new RatingBarListener(this));
        // Starts with no stars, so starRating stays 0 until the user picks a rating.
        ratingBar.setRating(0);

        SortOptionsList sortOptions = new SortOptionsList(this);
        SimpleStringAdapter sortAdapter = new SimpleStringAdapter(getActivity() , sortOptions);
        sortSpinner.setAdapter(sortAdapter);
        sortSpinner.setOnItemSelectedListener(new SortSelectionListener(this));

        // Calendar.MONTH is zero-based, which matches the zero-based month PersianDate is built
        // with.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DATE);

        PersianDate date = CalendarConverter.toPersianDate(new PersianDate(currentYear, currentMonth, currentDay));

        dayOfMonth = date.getDay();
        // the converted month is zero-based
        month = date.getMonth() + 1;
        year = date.getYear();

        dateText.setText(StringUtils.toPersianDigits(date.formatDate()));

        // Both lists must exist before loadCountries, because the callback appends to them.
        cityNames = new ArrayList<>();
        cities = new ArrayList<>();

        OfflineLocationCache.loadCountries(new CityLoadCallback(this));
        destinationInput.setOnItemSelectedListener(new CitySelectionListener(this));

    }

    private void showPersonCount(int count) {
        personCountText.setText(StringUtils.toPersianDigits(count + " نفر"));
    }

    private void showDatePicker() {
        // The picker is opened at the stored date, with its one-based month.
        DatePickerDialogFragment datePicker = DatePickerDialogFragment.newInstance(year, month, dayOfMonth);
        datePicker.show(getActivity().getSupportFragmentManager(), "DIALOG_DATE_PICKER");
        // The listener is attached after show; picked dates then flow back through
        // DateSelectionListener.
        datePicker.setListener(new DateSelectionListener(this));
    }

    /**
     * Returns the id of the first city whose name exactly equals the typed text, or an empty
     * string when none matches, including when the text is empty.
     */
    private String findSelectedCityId() {
        for (OfflineCityModel city : cities) {
            if (city.name.contentEquals(destinationInput.getText().toString()))
                return city.id;
        }

        return "";
    }

    /**
     * Resolves the typed destination first; an unknown or empty destination shows a toast and
     * stops before any request is built.
     */
    private void search() {

        cityId = findSelectedCityId();

        // An empty result is split into two cases: nothing typed asks for a destination, and
        // unmatched text reports it as invalid.
        if (cityId.contentEquals("")) {
            if (destinationInput.getText().toString().contentEquals(""))
                ToastHelper.showToast(getActivity(), "مقصد خود را وارد کنید");
            else
                ToastHelper.showToast(getActivity(), "مقصد مورد نظر معتبر نمی باشد.");
        } else {

            request.cityId = cityId;
            request.sort = HotelRequest.SortType[sortIndex];
            // Joined with hyphens and no zero padding, so single-digit months and days stay one
            // digit.
            request.persianDate = year + "-" + month + "-" + dayOfMonth;
            // A new list each time, so a star rating from an earlier search is not carried over.
            request.rating = new ArrayList<>();
            request.day = nightCount;
            request.cityId = cityId;
            // Only a positive rating is added; an empty list sends no star filter.
            if (starRating > 0)
                request.rating.add(starRating);
            // Each new search starts from the first page of results.
            request.page = 1;

            HotelResultFragment result =
                    HotelResultFragment.newInstance(request);

            FragmentNavigator.replaceFragment(getActivity(), result, "FRAGMENT_HOTEL_RESULT_TAG", true, true);

        }
    }

    @Override
    public Fragment createFragment() {
        return new HotelReservationFragment();
    }

    @Override
    public void onClick(View v) {
        // Routes every click registered in initViews by view id; ids not listed fall through and
        // do nothing.
        switch (v.getId()) {
            case R.id.hotelReservationDate:
                showDatePicker();
                break;
            case R.id.hotelNightCountMinus:
                // Counts stay in 1 to 10: at 1, minus does nothing, and at 10, plus does nothing.
                if (nightCount > 1) {
                    nightCount--;
                    showNightCount(nightCount);
                }
                break;
            case R.id.hotelNightCountPlus:
                if (nightCount < 10) {
                    nightCount++;
                    showNightCount(nightCount);
                }
                break;
            case R.id.hotelPersonCountMinus:
                if (personCount > 1) {
                    personCount--;
                    showPersonCount(personCount);
                }
                break;
            case R.id.hotelPersonCountPlus:
                if (personCount < 10) {
                    personCount++;
                    showPersonCount(personCount);
                }
                break;
            case R.id.hotelSortArrowIcon:
                // The arrow icon opens the same dropdown as tapping the spinner itself.
                sortSpinner.performClick();
                break;
            case R.id.hotelReservationSearchButton:
                search();
                break;
        }
    }

    private HotelRequest request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again on later calls, so counts, date and
        // selections set on it persist, and initViews does not run twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_hotel_reservation, container, false);
            initViews();
        }

        return rootView;
    }
}
