/*
 * Shows one pannable, zoomable traffic map image for Tehran. Building the view calls loadTraffic,
 * which starts the spinner and asks ApiManager for the map URLs with a TrafficUrlsCallback. That
 * callback loads the first URL into mapView through a BitmapCallback, and both callbacks call
 * showError on failure. showError attaches a RetryListener whose click calls loadTraffic again.
 * The fields are package-visible so these helper classes can reach them.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.rey.material.widget.ProgressView;

import uk.co.senab.photoview.PhotoView;

public class TehranTrafficFragment extends Fragment implements ToolFragmentProvider {

    /**
     * Filled by BitmapCallback; progressView and retryView are driven by the callbacks and
     * RetryListener.
     */
    PhotoView mapView;
    ProgressView progressView;
    RetryView   retryView;

    private View rootView;

    @Override
    public Fragment createFragment() {
        return new TehranTrafficFragment();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if(rootView==null)
        {
            // Reuses the fragment_tool_metro_brt layout, so the view IDs looked up below must
            // exist in it.
            rootView = inflater.inflate(R.layout.fragment_tool_metro_brt,container,false);
            initViews();
        }
        return rootView;
    }

    private void initViews()
    {
        mapView         = (PhotoView) rootView.findViewById(R.id.imageView);
        progressView    = (ProgressView) rootView.findViewById(R.id.circularProgressView);

        retryView       = (RetryView) rootView.findViewById(R.id.retryView);

        // Allows zooming up to eight times the fitted size.
        mapView.setMaximumScale(8f);

        loadTraffic();
    }

    final void loadTraffic()
    {
        progressView.start();

        ApiManager.getInstance().getTraffic("tehran", new TrafficUrlsCallback(this));
    }

    final void showError()
    {
        // The message depends on connectivity: with no network the user is told internet access is
        // needed, otherwise a generic data-fetch error is shown.
        String message  = !NetworkUtils.isNetworkConnected() ?
            "دسترسی به اینترنت مورد نیاز است" :
            "خطا در دریافت اطلاعات!";
        retryView.show(R.string.warningIcon,
                message, "تلاش دوباره");
        // Each error attaches a fresh RetryListener bound to this fragment.
        retryView.setActionListener(new RetryListener(this));
    }
}
