/*
 * Lets the user pick a location by moving a map and confirming the point at its center.
 * onCreateView inflates the layout once and starts the MapView, whose async callback stores the
 * GoogleMap and calls setupMap. The click listeners are attached only there, so onClick always
 * runs with map set. Submitting writes the camera target into AddOrEditPlaceFragment and goes
 * back. The lifecycle overrides forward pause, resume, low memory and destroy to the MapView.
 */
package com.elvavex.guilds.fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.session.SessionManager;

public class EditMapFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    GoogleMap map;
    private MapView mapView;
    private Button submitButton;
    /**
     * Public so other code can set it before the map is ready; when it is already set, the saved
     * session location is not used as the start point.
     */
    public LatLng selectedLatLng;

    private TextView modeIcon, modeTitle;


    /**
     * Must run only after map has been assigned; MapReadyCallback does this and then calls it.
     */
    final void setupMap() {
        GuildsApp.getInstance().trackScreen("Edit Map Fragment");
        Location location = SessionManager.getSavedLocation();
        // With no preset point and no saved location the camera stays at the map's default and no
        // animation runs.
        if (selectedLatLng == null && location != null)
            selectedLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        submitButton = (Button) rootView.findViewById(R.id.editMapFragmentSubmitButton);
        submitButton.setTypeface(Fonts.getIranSans());
        modeIcon = (TextView) rootView.findViewById(R.id.editMapFragmentModeIcon);
        modeTitle = (TextView) rootView.findViewById(R.id.editMapFragmentModeTitle);
        rootView.findViewById(R.id.editMapZoomInButton).setOnClickListener(this);
        rootView.findViewById(R.id.editMapZoomOutButton).setOnClickListener(this);
        rootView.findViewById(R.id.editMapFragmentChangeMapModeButton).setOnClickListener(this);
        submitButton.setOnClickListener(this);

        map.setMyLocationEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        if (selectedLatLng != null)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 14), 1000, null);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void initMapView(Bundle savedInstanceState) {
        mapView = (MapView) rootView.findViewById(R.id.editMapFragmentMapView);
        // MapView needs onCreate forwarded from its host before the map can be requested or drawn.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new MapReadyCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editMapFragmentSubmitButton:
                // For example a camera zoom of 13.5 shows a toast and keeps the fragment open,
                // while 14 or more goes on.
                if (map.getCameraPosition().zoom < 14) {
                    ToastHelper.showToast(getActivity(), "بیشتر زوم کنید");
                    return;
                }

                // The chosen point is the camera target, the center of the visible map, not a
                // tapped marker; an exception while reading it leaves latLng null and counts as no
                // selection.
                LatLng latLng = null;

                try {
                    latLng = map.getCameraPosition().target;
                } catch (Exception e) {
                }


                if (latLng == null) {
                    ToastHelper.showToast(getActivity(), "مکان دقیق خود را باید انتخاب کنید.");
                    return;
                }
                AddOrEditPlaceFragment.getInstance().setLocation(latLng);
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.editMapZoomInButton:
                map.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.editMapZoomOutButton:
                map.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.editMapFragmentChangeMapModeButton:
                // Toggles only between hybrid and normal, and any other type falls to the else
                // branch and becomes hybrid; title and icon change together so the label matches
                // the new type.
                if (map.getMapType() == GoogleMap.MAP_TYPE_HYBRID) {
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    modeTitle.setText("حالت نقشه: نقشه");
                    modeIcon.setText(getActivity().getResources().getString(R.string.mapIcon));
                } else {
                    map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    modeTitle.setText("حالت نقشه: ماهواره");
                    modeIcon.setText(getActivity().getResources().getString(R.string.satelliteIcon));
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_map, null);
            initMapView(savedInstanceState);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is set only once the view has been created, so lifecycle calls that arrive
        // earlier skip the forwarding.
        if (mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }
}
