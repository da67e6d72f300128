/*
 * Shows one zoomable transit map, chosen by the CITY argument as an index into mapUrls. The view
 * is inflated and set up only once per instance. initViews builds the url with a stored TMP query
 * value, and loadMap then fetches it through ImageLoader with TransitMapCallback. A failure leads
 * to showError, whose TransitRetryListener calls loadMap again with the same url. createFragment
 * returns a new instance for the same city.
 */
package com.elvavex.guilds.AppTools.Tools.transit;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.Utils.storage.PrefsHelper;
import com.rey.material.widget.ProgressView;

import java.util.Calendar;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class TransitMapFragment extends Fragment implements ToolFragmentProvider {


    /**
     * Shared by all instances. cityIndex must lie within its size, which is 0 to 2.
     */
    public static final List<String> mapUrls = new CityMapUrls();

    private View rootView;

    private int cityIndex;
    String mapUrl;
    PhotoView photoView;
    ProgressView progress;

    RetryView retryView;

    public static TransitMapFragment newInstance(int cityCode) {
        TransitMapFragment fragment = new TransitMapFragment();

        Bundle arguments = new Bundle();
        arguments.putInt("CITY", cityCode);
        fragment.setArguments(arguments);

        return fragment;
    }

    private void initViews(){
        photoView = (PhotoView) rootView.findViewById(R.id.imageView);
        progress = (ProgressView) rootView.findViewById(R.id.circularProgressView);
        retryView = (RetryView) rootView.findViewById(R.id.retryView);

        mapUrl = mapUrls.get(cityIndex);

        // The TMP parameter changes every 30 days so the cached map gets refreshed
        long tmp = PrefsHelper.getLong("METRO_BRT_MAP" + cityIndex);
        // The stored value is reused while it is still in the future. When none is stored or it
        // has passed, a value 30 days ahead is saved and used instead. For example, a value saved
        // 10 days ago is reused, which gives the same url and so the same cache entry; on day 31 a
        // new value replaces it.
        if(tmp > 0 && tmp > System.currentTimeMillis())
            mapUrl += "?TMP=" + tmp;
        else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 30);

            tmp = calendar.getTimeInMillis();
            PrefsHelper.putLong("METRO_BRT_MAP" + cityIndex, tmp);
            mapUrl += "?TMP=" + tmp;
        }

        // Allows zooming up to eight times the base scale.
        photoView.setMaximumScale(8f);

        loadMap();
    }

    final void loadMap(){
        progress.start();
        ImageLoader.create(getActivity()).loadBitmap(mapUrl, new TransitMapCallback(this));
    }

    final void showError(){
        String errorMessage = "خطا در دریافت اطلاعات!";
        if(!NetworkUtils.isNetworkConnected())
            errorMessage = "دسترسی به اینترنت مورد نیاز است";

        retryView.show(R.string.warningIcon, errorMessage, "تلاش دوباره");
        retryView.setActionListener(new TransitRetryListener(this));
    }


    @Override
    public Fragment createFragment() {
        Bundle arguments = new Bundle();
        // Copies only the CITY argument, so the new fragment starts with no view and loads its map
        // from scratch.
        arguments.putInt("CITY", getArguments().getInt("CITY"));

        TransitMapFragment fragment = new TransitMapFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityIndex = getArguments().getInt("CITY", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeping the first inflated view means initViews, and with it the map load, runs once per
        // fragment even if onCreateView is called again.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_metro_brt, container, false);
            initViews();
        }

        return rootView;
    }
}
