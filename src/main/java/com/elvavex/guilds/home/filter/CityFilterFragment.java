/*
 * Shows one selectable cell per configured city, preceded by a cell for city id 0, and styles the
 * chosen one as selected. setupViews builds the cells, then selects the cell matching the search
 * request's single city id, or the id-0 cell when the request holds no id or several. A click
 * clears every cell and selects the clicked one, and each selection passes its CityModel to the
 * CityFilterListener, if one is set.
 */
package com.elvavex.guilds.home.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.CityModel;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.features.ConfigData;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter By Cities.
 */
public class CityFilterFragment extends Fragment implements View.OnClickListener {

    //region ||  Properties  ||

    private View rootView;
    private LinearLayout citiesHolder;
    private LayoutInflater inflater;
    /**
     * Cells in the order they were added; index 0 is the id-0 cell.
     */
    private List<View> cellViews;
    /**
     * May be null. If it is set before the view is created, the initial selection is reported to
     * it too.
     */
    private CityFilterListener listener;


    //endregion

    //region ||  Methods  ||

    /**
     * Setup views and data
     */
    private void setupViews() {
        citiesHolder = (LinearLayout) rootView.findViewById(R.id.citiesHolder);
        inflater = LayoutInflater.from(getActivity());
        cellViews = new ArrayList<>();
        List<CityModel> cities = ConfigData.getCities();
        // The id-0 pseudo-city is added first so that it sits at index 0, where the fallback
        // selection looks for it.
        addCell(new CityModel(0, "همه"), false);
        for (int i = 0; i < cities.size(); i++) {
            addCell(cities.get(i), false);
        }
        // cityIdArray must be non-null; its size decides which cell starts selected.
        List<Integer> ids = SearchBuilder.getInstance().getRequest().cityIdArray;

        int cityId = 0;
        // Only a single id picks a specific city: e.g. [12] selects the cell whose cityId is 12,
        // while [] or [3, 5] fall back to the id-0 cell.
        if (ids.size() == 1) {
            cityId = ids.get(0);
        }
        if (cityId != 0) {
            // Stops at the first match; if no cell has the id, no cell starts selected.
            for (View v : cellViews) {
                if (((CityViewHolder) v.getTag()).city.cityId == cityId) {
                    selectCell(v);
                    return;
                }
            }
        } else {
            selectCell(cellViews.get(0));
        }
    }

    /**
     * Select and set cell its selected styling
     */
    private void selectCell(View cv) {
        CityViewHolder cvh = (CityViewHolder) cv.getTag();
        cvh.mainHolder.setBackgroundResource(R.drawable.rect_theme_color_rounded);
        cvh.titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        cvh.iconView.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        cvh.selected = true;
        // The listener receives the whole CityModel, including the id-0 pseudo-city.
        if (listener != null) {
            listener.onCitySelected(cvh.city);
        }
    }

    /**
     * Add a city cell View to layout
     *
     * @param city       city shown in the cell
     * @param isSelected whether the cell starts selected
     */
    private void addCell(CityModel city, boolean isSelected) {
        // Uses the category row layout and its view ids, with the pin icon on every city cell.
        View cv = inflater.inflate(R.layout.category_filter_row_cell, null);
        CityViewHolder cvh = new CityViewHolder(this, city, cv);
        cvh.iconView.setText(R.string.pinIcon);
        cvh.titleView.setText(city.cityName);
        cv.setTag(cvh);
        cv.setOnClickListener(this);
        // When true, the cell is styled and reported before it is added to the holder or to the
        // cell list.
        if (isSelected) {
            selectCell(cv);
        }
        citiesHolder.addView(cv);
        cellViews.add(cv);
    }

    /**
     * Disable all selected cells
     */
    private void deselectAll() {
        for (View view : cellViews) {
            deselectCell(view);
        }
    }

    /**
     * De-select and set cell its default styling
     */
    private void deselectCell(View cv) {
        // Restores the bordered, theme-colored style and clears the holder's selected flag.
        CityViewHolder cvh = (CityViewHolder) cv.getTag();
        cvh.mainHolder.setBackgroundResource(R.drawable.rect_white_rounded_theme_bordered);
        cvh.titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.GuildsThemeColor));
        cvh.iconView.setTextColor(ContextCompat.getColor(getActivity(), R.color.GuildsThemeColor));
        cvh.selected = false;

    }

    public void setListener(CityFilterListener listener) {
        this.listener = listener;
    }

    //endregion

    //region ||  Events  ||

    @Override
    public void onClick(View view) {
        // Clearing first leaves only the clicked cell selected; clicking the current cell again
        // reports it again.
        deselectAll();
        for (View cell : cellViews) {
            if (view == cell) {
                selectCell(cell);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the cells once; later calls reuse the view without rebuilding it or reselecting a
        // cell.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_filter_city, container, false);
            setupViews();
        }
        return rootView;
    }

    //endregion
}
