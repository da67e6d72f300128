/*
 * Lets the user pick two cities in spinners and shows the distance between them from a table, in
 * kilometres written with Persian digits. When the view is created, initViews fills both spinners
 * from a JSON city list in the string resources. Each list is headed by a prompt at position 0.
 * initViews also parses a second JSON resource into a jagged int[][] distance table. A selection
 * in either spinner calls updateDistance through the listener classes. updateDistance reads both
 * positions, puts the smaller one first and looks the pair up in the table, so each pair needs
 * only one stored ordering.
 */
package com.elvavex.guilds.AppTools.Tools.distance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.pickers.StringListAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistanceToolFragment extends Fragment implements ToolFragmentProvider{

    View rootView;
    Spinner fromSpinner, toSpinner;
    TextView resultText;
    /**
     * Null until onCreateView has run initViews, so updateDistance depends on the view having been
     * created first.
     */
    int[][] distanceTable = null;

    private void initViews(){
        GuildsApp.getInstance().trackScreen("Distance Tool Fragment");
        fromSpinner = (Spinner) rootView.findViewById(R.id.distanceToolFromSpinner);
        toSpinner = (Spinner) rootView.findViewById(R.id.distanceToolToSpinner);
        resultText = (TextView) rootView.findViewById(R.id.distanceToolResult);

        List<String> cities = new ArrayList<String>();
        List<String> destinationCities = new ArrayList<String>();
        // With the prompt at index 0, the city at JSON index i sits at spinner position i + 1,
        // which is why updateDistance subtracts 1.
        cities.add("مبدا را انتخاب کنید...");
        destinationCities.add("مقصد را انتخاب کنید...");

        String countryDataJsonString = getActivity().getResources().getString(R.string.cityNameIdJson);
        Gson gson = new Gson();
        CityNameList json = gson.fromJson(countryDataJsonString, CityNameList.class);
        // A null parse or a missing CityNameIds list leaves only the prompts, so no distance can
        // ever be chosen.
        if (json != null && json.cities != null){
            for (City city : json.cities) {
                cities.add(city.name);
                destinationCities.add(city.name);
            }
        }

        // Parsed as a jagged array whose rows may differ in length, which the offset in
        // updateDistance compensates for.
        distanceTable = gson.fromJson(getString(R.string.distanceTable), int[][].class);

        StringListAdapter cityAdapter = new StringListAdapter(getActivity(), cities);
        StringListAdapter destinationAdapter = new StringListAdapter(getActivity(), destinationCities);

        fromSpinner.setAdapter(cityAdapter);
        toSpinner.setAdapter(destinationAdapter);

        fromSpinner.setOnItemSelectedListener(new FromSpinnerListener(this));
        toSpinner.setOnItemSelectedListener(new ToSpinnerListener(this));
    }

    final void updateDistance(){
        int first = fromSpinner.getSelectedItemPosition();
        int second = toSpinner.getSelectedItemPosition();
        // Position 0 is the prompt, so nothing happens until both spinners hold a real city, and
        // any earlier result text stays on screen.
        if (fromSpinner.getSelectedItemPosition() == 0 || toSpinner.getSelectedItemPosition() == 0)
            return;
        if (first == second){
            // The same city on both sides shows 0 km without touching the table.
            resultText.setText(StringUtils.toPersianDigits("" + "0 کیلومتر"));
        }else {
            // After the swap, first is the smaller position, so the lookup always uses the same
            // ordering of the pair.
            if (second < first){
                int t = first;
                first = second;
                second = t;
            }

            // Rows shorter than 58 entries are shifted by the number of missing entries.
            int offset = 0;
            int firstRowCount = distanceTable[first].length;
            if (firstRowCount < 58){
                offset = 58 - firstRowCount;
            }

            // Example: with first = 3, second = 7 and distanceTable[3] holding 56 entries, the
            // offset is 2 and the value comes from distanceTable[2][4].
            int distance = distanceTable[first - 1][second - offset - 1];
            resultText.setText(StringUtils.toPersianDigits(distance + " کیلومتر"));
        }
    }

    @Override
    public Fragment createFragment() {
        // Returns a fresh fragment that shares none of this instance's views or table.
        return new DistanceToolFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Runs on each call, so initViews re-parses both JSON resources and rebinds new listeners
        // every time the view is recreated.
        rootView = inflater.inflate(R.layout.fragment_tool_distance, container, false);
        initViews();
        return rootView;
    }
}
