/*
 * Shows a map with a route from the saved user location to one destination. The factory methods
 * pack the destination's coordinates, title and marker icon path into arguments, onCreate reads
 * them back, and onViewCreated requests the map. After RouteMapReadyCallback stores the map,
 * drawRoute runs, and RouteDirectionsCallback draws the markers and the line and moves the camera.
 * The embedded MapView gets the fragment's lifecycle calls forwarded.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;

public class MapTraceRouteFragment extends Fragment implements View.OnClickListener{
	private MapView mapView;
	/**
	 * Kept as the text stored in the arguments; drawRoute parses lat and lng with
	 * Double.parseDouble on each use.
	 */
	String lat,lng,name,markerIconPath;
	GoogleMap map;
	com.elvavex.guilds.UIs.dialogs.LoadingDialog progressDialog;
	
	 /**
	 * Creates new instance of current fragment from the given place; its location, title and
	 * marker icon are passed as arguments
	 */
	public static MapTraceRouteFragment newInstanceFromPlace(BasePlaceInterface item) {
		MapTraceRouteFragment fragment = new MapTraceRouteFragment();
		Bundle bundle = new Bundle();
		double lat=0,lng=0;
		String name="",icon="";
		// An exception from the item leaves the values not yet read at 0 or empty; a value read
		// before the failure is kept. Coordinates are stored as text: 35.5 becomes "35.5", and the
		// default 0 becomes "0.0", which drawRoute refuses.
		try{
			lat =item.getGeoLocation().getLatitude();
			lng =item.getGeoLocation().getLongitude();
			name = item.getTitle();
			icon = item.getMarkerIconPath();
		}catch (Exception e){}
		if(bundle!=null){
			bundle.putString("LAT",String.valueOf(lat));
			bundle.putString("LNG",String.valueOf(lng));
			bundle.putString("NAME",name);
			bundle.putString("MARKER",icon);
		}
		fragment.setArguments(bundle);
		return fragment;
	}
		/**
	 * Creates new instance of current fragment from the given search item; its location, title and
	 * marker icon are passed as arguments
	 */
	public static MapTraceRouteFragment newInstanceFromSearchItem(SearchItems item) {
		MapTraceRouteFragment fragment = new MapTraceRouteFragment();
		Bundle bundle = new Bundle();
		double lat=0,lng=0;
		String name="",icon="";
		// Same fallback as newInstanceFromPlace: a null geoLocation, for example, leaves lat and
		// lng at 0, so drawRoute shows its toast instead of a route.
		try{
			lat =item.geoLocation.getLatitude();
			lng =item.geoLocation.getLongitude();
			name = item.getTitle();
			icon = item.markerIconPath;
		}catch (Exception e){}
		if(bundle!=null){
			bundle.putString("LAT",String.valueOf(lat));
			bundle.putString("LNG",String.valueOf(lng));
			bundle.putString("NAME",name);
			bundle.putString("MARKER",icon);
		}
		fragment.setArguments(bundle);
		return fragment;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_map_trace_route, container, false);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() is non-null only when a factory method built the fragment.
		// Bundle.getString returns the default for a missing key and for a stored null, so a null
		// title becomes "".
		lat = getArguments().getString("LAT","0");
		lng = getArguments().getString("LNG","0");
		name = getArguments().getString("NAME","");
		markerIconPath = getArguments().getString("MARKER","");
		
	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		GuildsApp.getInstance().trackScreen("Map Trace Route Fragment");
		progressDialog = new LoadingDialog(getActivity(),"در حال دریافت اطلاعات مسیر یابی...");
		view.findViewById(R.id.fragmentTraceRouteMapBackButton).setOnClickListener(this);
		mapView = (MapView) view.findViewById(R.id.mapView);
        // The route is drawn only after the map is ready, through RouteMapReadyCallback.
        mapView.getMapAsync(new RouteMapReadyCallback(this));
		mapView.onCreate(savedInstanceState);
	}
	
	
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// MapView relies on its host forwarding lifecycle calls; the null check covers calls that
		// arrive before onViewCreated has set mapView.
		if (mapView != null) {
			mapView.onLowMemory();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mapView != null) {
			mapView.onDestroy();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}
	}
	
	
	
	@Override
	public void onClick(View view) {
		MainActivity.getInstance().onBackPressed();
	}
	
	/**
	 * Runs through RouteDrawRunnable after map is stored, because RouteDirectionsCallback draws on
	 * fragment.map.
	 */
	final void drawRoute(){
		// A latitude or longitude of exactly 0 is taken as unknown, so a valid point on the
		// equator or meridian is refused; with no saved location there is no start point.
		android.location.Location location = com.elvavex.guilds.session.SessionManager.getSavedLocation();
		if(location == null || Double.parseDouble(lat)==0 || Double.parseDouble(lng)==0){
			try {
				com.elvavex.guilds.UIs.ToastHelper.showToast(MapTraceRouteFragment.this.getActivity(),
						"امکان مسیر یابی به مقصد مورد نظر وجود ندارد.");
			} catch (Exception e) {
			}
			return;
		}
		LatLng start = new LatLng(location.getLatitude(), location.getLongitude());
		LatLng end = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
		// The start and end points, and a RouteDirectionsCallback holding the same points, are
		// handed to the request chain, which is then executed.
		new com.c.a.i().a(com.c.a.c_2.DRIVING).a(start, end)
				.a(new RouteDirectionsCallback(this, start, end)).a()
				.execute();
	}
}
